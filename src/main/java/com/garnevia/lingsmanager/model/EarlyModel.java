/*
 * Both requests take an explicit baseUrl and pass it to getApi(baseUrl), so the caller picks the
 * server; the body is getParams as JSON and the Observable goes to smallWork with the subscriber.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.EarlyWarnBean;
import com.garnevia.lingsmanager.bean.MessageListResponse;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class EarlyModel extends BaseModel{
    public void earlyWarningData(Subscriber<EarlyWarnBean> subscriber, getParams getParams,String baseUrl){
        RequestBody body = getJsonRequestBody(getParams);
        Observable<EarlyWarnBean> observable = getApi(baseUrl).getEarlyWarn(body);
        smallWork(observable, subscriber);
    }

    public void getMessageByType(Subscriber<MessageListResponse> subscriber, getParams getParams,String baseUrl){
        // Parses into MessageListResponse, not the MessageListBean that
        // MseeageModel.getMessageList uses, because it calls a separate Api method.
        RequestBody body = getJsonRequestBody(getParams);
        Observable<MessageListResponse> observable = getApi(baseUrl).getMessageByType(body);
        smallWork(observable, subscriber);
    }

}
