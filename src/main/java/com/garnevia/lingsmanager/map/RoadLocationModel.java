/*
 * Requests the road location value: getFixValue builds a JSON request body from the caller's
 * params and hands the getroadLocation call and subscriber to smallWork.
 */
package com.garnevia.lingsmanager.map;

import com.garnevia.lingsmanager.bean.RoadValueBean;
import com.garnevia.lingsmanager.model.BaseModel;

import rx.Subscriber;

public class RoadLocationModel extends BaseModel {
    public void getFixValue(Subscriber<RoadValueBean> subscriber,BaseModel.getParams params){
        smallWork(getApi().getroadLocation(getJsonRequestBody(params)),subscriber);
    }
}
