/*
 * Row holder for a video camera. It shows a fixed camera icon and the device name, and remembers
 * the device id. On a tap it asks VideoListModel.GetPreviewURL for a preview address, filling the
 * JSON request body with that id and fixed stream options. It then starts PlayActivity with the
 * returned URL, or shows a toast when the request or the response fails.
 */
package com.garnevia.lingsmanager.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.PreviewBean;
import com.garnevia.lingsmanager.bean.VideoListBean;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.VideoListModel;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.OnItemClickListener;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.video.vlcPlay.PlayActivity;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class VideoSpotHolder extends BaseHolder<VideoListBean.DataBean.DevicesBean> implements OnItemClickListener {


    private String streamUrl;
    private String[] url;
    private String name;


    @InjectView(R.id.iv_img)
    ImageView ivImg;
    @InjectView(R.id.tv_name)
    TextView tvName;

    private String address1 = "rtsp://203.0.113.10:554/hikvision://";
    private String address2 = ":8000:0:0?streamform=rtsp&username=admin&password=<PASSWORD>";

    private Context mContext;
    /**
     * Set by setData and read when the request body is built, so a tap asks for whichever device
     * was bound last.
     */
    private String deviceId;

    public VideoSpotHolder(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
        // Every row gets the same icon once, when views are bound; setData never changes it.
        ivImg.setImageResource(R.mipmap.icon_video_sigh);
    }

    @Override
    public void setData(VideoListBean.DataBean.DevicesBean bean) {
        name = bean.getDeviceName();
        tvName.setText(name);
        deviceId = bean.getDeviceId();
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {

        LogUtil.e("playUrl = " + streamUrl);

        // Ask the server for a preview stream address of this camera, then play it
        new VideoListModel().GetPreviewURL(new Subscriber<PreviewBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the same toast as a malformed response in onNext.
                ToastUtils.showToast(getContext(), "获取预览地址失败！请稍后再试");
            }

            @Override
            public void onNext(PreviewBean previewBean) {

                try {
                    // The URL is nested two data levels deep. A null at either level throws, and
                    // the catch turns that into the failure toast rather than a crash.
                    String url = previewBean.getData().getData().getUrl();
                    PlayActivity.showMe(getContext(), url);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastUtils.showToast(getContext(), "获取预览地址失败！请稍后再试");
                }
            }

        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonBody) {
                try {
                    // The camera is chosen by the bound device id; the remaining keys are fixed
                    // stream options sent the same for every camera.
                    jsonBody.put("cameraIndexCode", deviceId);
                    jsonBody.put("streamType", 0);
                    jsonBody.put("protocol", "rtsp");
                    jsonBody.put("transmode", 1);
                    jsonBody.put("expand", "streamform=rtp");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
