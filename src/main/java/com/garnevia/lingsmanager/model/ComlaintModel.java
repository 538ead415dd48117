/*
 * Loads complaint data from two endpoints in the same way: build a JSON body from getParams, get a
 * ComplaintBean Observable from getApi(), then pass it with the subscriber to smallWork.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.ComplaintBean;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class ComlaintModel extends BaseModel {
    //获取投诉中的信息
    public void getComplaintData(Subscriber<ComplaintBean> subscriber, getParams getParams) {
        RequestBody body = getJsonRequestBody(getParams);
        Observable<ComplaintBean> observable = getApi().getComplaint(body);
        smallWork(observable, subscriber);
    }

    //获取投诉表格内容
    public void getComplaintDataBarAndColumn(Subscriber<ComplaintBean> subscriber, getParams getParams) {
        RequestBody body = getJsonRequestBody(getParams);
        // Differs from getComplaintData only in the Api method it calls, so one subscriber type
        // receives both replies.
        Observable<ComplaintBean> observable = getApi().getComplaintBarAndColumn(body);
        smallWork(observable, subscriber);
    }

}
