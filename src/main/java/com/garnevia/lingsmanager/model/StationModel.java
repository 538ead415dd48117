/*
 * Handles transport station figures: a station list, adding monthly traffic data and querying
 * traffic history. Each method turns getParams into a JSON body, calls one Api method through
 * getApi() and passes the Observable with the subscriber to smallWork.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.AllStationBean;
import com.garnevia.lingsmanager.bean.StationsBean;
import com.garnevia.lingsmanager.bean.StationsHistoryBean;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class StationModel extends BaseModel {
    public void getStationName(Subscriber<StationsBean> subscriber,getParams getParams) {
        RequestBody requestBody = getJsonRequestBody(getParams);
        Observable<StationsBean> observable = getApi().querystationData(requestBody);
        smallWork(observable, subscriber);
    }

    public void addStatiionData(Subscriber<AllStationBean> subscriber, getParams getParams){
        // Sends data rather than reading it, so calling this twice with the same getParams posts
        // the submission twice; nothing here removes duplicates.
        RequestBody requestBody = getJsonRequestBody(getParams);
        Observable<AllStationBean> observable = getApi().addStationData(requestBody);
        smallWork(observable,subscriber);
    }

    public void getStatiionHostory(Subscriber<StationsHistoryBean> subscriber, getParams getParams){
        RequestBody requestBody = getJsonRequestBody(getParams);
        Observable<StationsHistoryBean> observable = getApi().stationHistory(requestBody);
        smallWork(observable,subscriber);
    }
}
