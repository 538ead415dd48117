/*
 * Fetches end-user data from the server named by baseUrl, posting getParams as JSON and passing
 * the EndUserBean Observable with the subscriber to smallWork; baseUrl comes before getParams.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.EndUserBean;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class endUserModel extends BaseModel {
    public void endUserData(Subscriber<EndUserBean> subscriber, String baseUrl,getParams getParams) {
        RequestBody params = getJsonRequestBody(getParams);
        Observable<EndUserBean> observable = getApi(baseUrl).getEndUserData(params);
        smallWork(observable, subscriber);
    }
}
