/*
 * Collects tour-related data: trend charts, a chart list for a period, scenic spots, parking lots,
 * and devices for a subsystem key. Three methods post getParams as JSON, while getParkList and
 * getDeviceData issue GET requests and build no body. Each result goes to smallWork with the
 * subscriber.
 */
package com.garnevia.lingsmanager.model;

import com.garnevia.lingsmanager.bean.AllScenicsRespon;
import com.garnevia.lingsmanager.bean.GetAppDuringChartDataListBean;
import com.garnevia.lingsmanager.bean.ParkListResponse;
import com.garnevia.lingsmanager.bean.SpinnerDeviceRespon;
import com.garnevia.lingsmanager.bean.TourChartBean;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public class TourModel extends BaseModel {
    public void getTourChartData(Subscriber<TourChartBean> subscriber, getParams getParams){
        RequestBody body = getJsonRequestBody(getParams);
        Observable<TourChartBean> observable = getApi().getTourChartData(body);
        smallWork(observable,subscriber);
    }

    public void getTourData(Subscriber<GetAppDuringChartDataListBean> subscriber, getParams getParams){
        // Shares its endpoint with CarModel's chart request; only the response type,
        // GetAppDuringChartDataListBean, differs.
        RequestBody body = getJsonRequestBody(getParams);
        Observable<GetAppDuringChartDataListBean> observable = getApi().getTourData(body);
        smallWork(observable,subscriber);
    }

    public void getScenicsData(Subscriber<AllScenicsRespon> subscriber, getParams getParams){
        RequestBody body = getJsonRequestBody(getParams);
        Observable<AllScenicsRespon> observable = getApi().getScenicsDatas(body);
        smallWork(observable,subscriber);
    }

    public void getParkList(Subscriber<ParkListResponse> subscriber, getParams getParams){
        Observable<ParkListResponse> observable = getApi().getParkList();
        smallWork(observable,subscriber);
    }

    public void getDeviceData(Subscriber<SpinnerDeviceRespon> subscriber, String subsystemKey){
        // subsystemKey becomes the subsystemKey query parameter of a GET; Retrofit leaves out a
        // @Query parameter whose value is null.
        Observable<SpinnerDeviceRespon> observable = getApi().getDeviceDatas(subsystemKey);
        smallWork(observable,subscriber);
    }
}
