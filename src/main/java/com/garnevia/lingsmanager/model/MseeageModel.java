/*
 * Reads a message list from a caller-chosen server and updates a message's state, both by posting
 * getParams as JSON and handing the Observable and subscriber to smallWork.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.MessageListBean;
import com.garnevia.lingsmanager.bean.UpdateMsgBean;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class MseeageModel extends BaseModel {
    public void getMessageList(Subscriber<MessageListBean> subscriber, getParams getParams,String baseUrl){
        RequestBody request = getJsonRequestBody(getParams);
        Observable<MessageListBean> observable = getApi(baseUrl).getMessageList(request);
        smallWork(observable, subscriber);
    }

    //更新消息状态
    public void updateMsgState(Subscriber<UpdateMsgBean> subscriber, getParams getParams){
        // Unlike getMessageList, this takes no baseUrl and relies on the default of getApi().
        RequestBody request = getJsonRequestBody(getParams);
        Observable<UpdateMsgBean> observable = getApi().updateMessageState(request);
        smallWork(observable, subscriber);
    }
}
