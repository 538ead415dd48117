/*
 * Gathers main-page data (summaries, weather, spot passenger flow and comfort, complaints and
 * orders) and also sends an alarm. Every method builds a JSON RequestBody from getParams, calls
 * one Api method and hands the Observable to smallWork with the subscriber. Methods with a baseUrl
 * parameter go through getApi(baseUrl); the rest use getApi().
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.AlarmEventResponse;
import com.garnevia.lingsmanager.bean.ComPlaintRespose;
import com.garnevia.lingsmanager.bean.MainPagerBean;
import com.garnevia.lingsmanager.bean.MainPagerBean2;
import com.garnevia.lingsmanager.bean.OrderResponse;
import com.garnevia.lingsmanager.bean.SpotComfortResponse;
import com.garnevia.lingsmanager.bean.SpotPassengerResponse;
import com.garnevia.lingsmanager.bean.WeatherRespons;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class MainPagerModel extends BaseModel{
    //获取首页数据
    public void getMainPagerData(Subscriber<MainPagerBean> subscriber,getParams getParams) {
        RequestBody body = getJsonRequestBody(getParams);
        Observable<MainPagerBean> observable = getApi().getMainPagerData(body);
        smallWork(observable, subscriber);
    }

    //获取首页数据
    public void getMainPagerData2(Subscriber<MainPagerBean2> subscriber, getParams getParams,String baseUrl) {
        RequestBody body = getJsonRequestBody(getParams);
        // A variant of getMainPagerData that returns MainPagerBean2 and lets the caller choose the
        // server; its Api path has no leading slash, so Retrofit appends it to baseUrl's own path.
        Observable<MainPagerBean2> observable = getApi(baseUrl).getMainPagerData2(body);
        smallWork(observable, subscriber);
    }

    public void getMWeather(Subscriber<WeatherRespons> subscriber,getParams getParams,String baseUrl) {
        // Like getMainPagerData2 it needs a baseUrl; a different value changes where the relative
        // weather path is resolved, not the body that is sent.
        RequestBody body = getJsonRequestBody(getParams);
        Observable<WeatherRespons> observable = getApi(baseUrl).getWeather(body);
        smallWork(observable, subscriber);
    }

    //发送应急告警信息
    public void sendAlarmMsg(Subscriber<AlarmEventResponse> subscriber,getParams getParams){
        RequestBody body = getJsonRequestBody(getParams);
        // The Api declaration for this call sets no Content-type header, so the request carries
        // whatever media type getJsonRequestBody gave the body.
        Observable<AlarmEventResponse> observable = getApi().sendAlarmMsg(body);
        smallWork(observable,subscriber);
    }

    //景点实时客流
    public void SpotPassengerList(Subscriber<SpotPassengerResponse> subscriber, getParams getParams){
        RequestBody body = getJsonRequestBody(getParams);
        Observable<SpotPassengerResponse> observable = getApi().spotPassengerList(body);
        smallWork(observable,subscriber);
    }

    //景点舒适度
    public void SpotComfortList(Subscriber<SpotComfortResponse> subscriber,getParams getParams){
        RequestBody body = getJsonRequestBody(getParams);
        Observable<SpotComfortResponse> observable = getApi().spotComfortList(body);
        smallWork(observable,subscriber);
    }

    //投诉
    public void getComplaintData(Subscriber<ComPlaintRespose> subscriber, getParams getParams,String baseUrl) {
        RequestBody body = getJsonRequestBody(getParams);
        // Separate from ComlaintModel.getComplaintData: this one uses a caller-supplied base URL
        // and parses the reply as ComPlaintRespose.
        Observable<ComPlaintRespose> observable = getApi(baseUrl).getComplaintData(body);
        smallWork(observable, subscriber);
    }

    //订单
    public void getOrderData(Subscriber<OrderResponse> subscriber, getParams getParams,String baseUrl) {
        RequestBody body = getJsonRequestBody(getParams);
        Observable<OrderResponse> observable = getApi(baseUrl).getOrderData(body);
        smallWork(observable, subscriber);
    }


}
