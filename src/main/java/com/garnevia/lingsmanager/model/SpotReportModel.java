/*
 * Reads and submits scenic-spot figures: a list of all spots, per-month counts for a query, the
 * current year's data, and a submission of filled-in figures. Apart from getAllScenic, each method
 * posts getParams as JSON; all of them pass their Observable and subscriber to smallWork.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.AddScenicBean;
import com.garnevia.lingsmanager.bean.AllScenicBean;
import com.garnevia.lingsmanager.bean.QueryScenicBean;
import com.garnevia.lingsmanager.bean.ScenicCurrentBean;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class SpotReportModel extends BaseModel {

    //获取全部景点信息
    public void getAllScenic(Subscriber<AllScenicBean> subscriber){
        // getAllScenic is declared as a POST with no @Body parameter, so no request body is built
        // here and the method takes no getParams.
        Observable<AllScenicBean> observable = getApi().getAllScenic();
        smallWork(observable,subscriber);
    }

    public void addScenicData(Subscriber<AddScenicBean> subscriber, getParams getParams){
        RequestBody requestBody = getJsonRequestBody(getParams);
        Observable<AddScenicBean> observable = getApi().addScenicData(requestBody);
        smallWork(observable,subscriber);
    }

    public void queryScenicdate(Subscriber<QueryScenicBean> subscriber, getParams getParams){
      RequestBody requestBody = getJsonRequestBody(getParams);
      Observable<QueryScenicBean> observable = getApi().getQuerySpotData(requestBody);
      smallWork(observable,subscriber);
    }

    public void getScenicCurrentData(Subscriber<ScenicCurrentBean> subscriber,getParams getParams){
        RequestBody requestBody = getJsonRequestBody(getParams);
        Observable<ScenicCurrentBean> observable = getApi().getCurrentScenicData(requestBody);
        smallWork(observable,subscriber);
    }
}
