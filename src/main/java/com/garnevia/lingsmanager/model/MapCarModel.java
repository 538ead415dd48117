/*
 * Reads vehicle positions and tracks; unlike most models it builds no JSON body, because both Api
 * calls are GET requests.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.FindAllCarInfosBean;
import com.garnevia.lingsmanager.bean.FindCarLineBean;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MapCarModel extends BaseModel {
    public void car(Subscriber<FindAllCarInfosBean> subscriber){
        Observable<FindAllCarInfosBean> observable = getApi().getCar();
        smallWork(observable,subscriber);
    }
    public void carLine(Subscriber<FindCarLineBean> subscriber, Map<String,String> map){
        // Each map entry becomes one query-string parameter of the track request, so the keys must
        // be the ones the server expects.
        Observable<FindCarLineBean> observable = getApi().getCarLine(map);
        smallWork(observable,subscriber);
    }



}
