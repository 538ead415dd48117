/*
 * Fetches a contact directory with a list request and a detail request of the same form; each
 * posts getParams as JSON through getApi() and hands the Observable to smallWork with the caller's
 * subscriber.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.ContactDetailResponse;
import com.garnevia.lingsmanager.bean.ContactResponse;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class ContactModel extends BaseModel {
    public void getContactList(Subscriber<ContactResponse> subscriber, getParams getParams){
        RequestBody requestBody = getJsonRequestBody(getParams);
        Observable<ContactResponse> observable = getApi().getContactsList(requestBody);
        smallWork(observable,subscriber);
    }
    public void getContactDetail(Subscriber<ContactDetailResponse> subscriber, getParams getParams){
        // Like getContactList it uses the no-argument getApi(), unlike the models that take a
        // baseUrl.
        RequestBody requestBody = getJsonRequestBody(getParams);
        Observable<ContactDetailResponse> observable = getApi().getContactsDetail(requestBody);
        smallWork(observable,subscriber);
    }
}
