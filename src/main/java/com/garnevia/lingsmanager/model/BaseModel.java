/*
 * Helpers for request models: build a JSON request body from parameters the caller fills in, get
 * an Api for the default or a given base url, and run an observable on the io scheduler with
 * results delivered on the main thread.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.net.Api;
import com.garnevia.lingsmanager.net.RxService;
import com.garnevia.lingsmanager.utils.Constants;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 所有网络请求模型的基类
 */
public class BaseModel {

    //调用方往object里填写请求参数
    public interface getParams {
        void setParams(JSONObject object);
    }

    //把参数拼成json请求体
    protected RequestBody getJsonRequestBody(getParams params) {
        JSONObject object = new JSONObject();
        // The caller adds its keys to the empty object before it is serialized.
        params.setParams(object);
        // The object's JSON text is sent with a UTF-8 JSON content type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }

    //默认服务器
    protected Api getApi() {
        return getApi(Constants.SERVER_PATH);
    }

    protected Api getApi(String baseUrl) {
        return RxService.createApi(Api.class, baseUrl);
    }

    //子线程请求,主线程回调
    protected <T> void smallWork(Observable<T> observable, Subscriber<T> subscriber) {
        // subscribeOn moves the request onto the io scheduler; observeOn delivers the subscriber
        // callbacks on the main thread, where views can be updated.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
