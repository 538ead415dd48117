/*
 * Lists video equipment and requests preview URLs, both against the fixed base Constants.RTSP_PATH
 * instead of a caller-supplied URL; getParams is posted as JSON and the Observable is passed to
 * smallWork.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.PreviewBean;
import com.garnevia.lingsmanager.bean.VideoListBean;
import com.garnevia.lingsmanager.utils.Constants;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class VideoListModel extends BaseModel {
    public void VideoList(Subscriber<VideoListBean> subscriber, getParams getParams){
        RequestBody requestBody = getJsonRequestBody(getParams);
        Observable<VideoListBean> observable = getApi(Constants.RTSP_PATH).getVideoList(requestBody);
        smallWork(observable,subscriber);
    }

    public void GetPreviewURL(Subscriber<PreviewBean> subscriber, getParams getParams){
        // Both Api paths start with '/', so Retrofit keeps only the scheme and host of RTSP_PATH
        // and drops any path it has.
        RequestBody requestBody = getJsonRequestBody(getParams);
        Observable<PreviewBean> observable = getApi(Constants.RTSP_PATH).GetPreviewURL(requestBody);
        smallWork(observable,subscriber);
    }
}
