/*
 * Requests car chart data by turning getParams into a JSON RequestBody, asking getApi() for a
 * CarChartBean Observable, and handing it with the subscriber to smallWork.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.CarChartBean;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class CarModel extends BaseModel{

    public void carLineChartData(Subscriber<CarChartBean> subscriber, getParams getParams){
        RequestBody body = getJsonRequestBody(getParams);
        Observable<CarChartBean> observable = getApi().getCarChartData(body);
        smallWork(observable, subscriber);
    }
}
