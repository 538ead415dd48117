/*
 * Fetches purchase data from a caller-chosen server: getParams becomes a JSON body and the
 * BuyingBean Observable goes to smallWork. Here baseUrl comes before getParams in the argument
 * list.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.BuyingBean;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class TradingModel extends BaseModel {
    public void getTradingData(Subscriber<BuyingBean> subscriber, String baseUrl,getParams getParams) {
        RequestBody params = getJsonRequestBody(getParams);
        Observable<BuyingBean> observable = getApi(baseUrl).getBuyingData(params);
        smallWork(observable, subscriber);
    }
}
