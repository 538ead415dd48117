/*
 * Requests the spot message list by posting getParams as a JSON body and forwarding the
 * SpotMsgBean Observable with the subscriber to smallWork.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.SpotMsgBean;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class SpotMsgModel extends BaseModel{

    public void getMsgList(Subscriber<SpotMsgBean> subscriber,getParams getParams){
        RequestBody requestBody = getJsonRequestBody(getParams);
        Observable<SpotMsgBean> observable = getApi().getSpotMsg(requestBody);
        smallWork(observable,subscriber);
    }

    public void getData(){

    }
}
