/*
 * Declares the Retrofit endpoints that the model classes call: login, authority and password
 * changes, main-page summaries, contacts, vehicles, charts, alarms, messages, scenic spots,
 * stations, weather, orders, purchases, end users, video previews and parking. Each method returns
 * an rx Observable, so the request is made when it is subscribed, not when the method is called.
 * Most are POSTs that take a ready-made RequestBody; the GETs carry a @QueryMap, a single @Query
 * or nothing. Where @Headers sets Content-type, that value replaces the media type of the body
 * passed in.
 */
package com.garnevia.lingsmanager.net;

import com.garnevia.lingsmanager.bean.AddScenicBean;
import com.garnevia.lingsmanager.bean.AlarmEventResponse;
import com.garnevia.lingsmanager.bean.AllScenicBean;
import com.garnevia.lingsmanager.bean.AllScenicsRespon;
import com.garnevia.lingsmanager.bean.AllStationBean;
import com.garnevia.lingsmanager.bean.AuthorityResponse;
import com.garnevia.lingsmanager.bean.BuyingBean;
import com.garnevia.lingsmanager.bean.CarChartBean;
import com.garnevia.lingsmanager.bean.ComPlaintRespose;
import com.garnevia.lingsmanager.bean.ComplaintBean;
import com.garnevia.lingsmanager.bean.ContactDetailResponse;
import com.garnevia.lingsmanager.bean.ContactResponse;
import com.garnevia.lingsmanager.bean.ContactsBeanNew;
import com.garnevia.lingsmanager.bean.EarlyWarnBean;
import com.garnevia.lingsmanager.bean.EndUserBean;
import com.garnevia.lingsmanager.bean.FindAllCarInfosBean;
import com.garnevia.lingsmanager.bean.FindCarLineBean;
import com.garnevia.lingsmanager.bean.GetAppDuringChartDataListBean;
import com.garnevia.lingsmanager.bean.MainPagerBean;
import com.garnevia.lingsmanager.bean.MainPagerBean2;
import com.garnevia.lingsmanager.bean.MessageListBean;
import com.garnevia.lingsmanager.bean.MessageListResponse;
import com.garnevia.lingsmanager.bean.OrderResponse;
import com.garnevia.lingsmanager.bean.ParkListResponse;
import com.garnevia.lingsmanager.bean.PreviewBean;
import com.garnevia.lingsmanager.bean.QueryScenicBean;
import com.garnevia.lingsmanager.bean.RoadValueBean;
import com.garnevia.lingsmanager.bean.ScenicCurrentBean;
import com.garnevia.lingsmanager.bean.ScenicPassgerFlowResponse;
import com.garnevia.lingsmanager.bean.SpinnerDeviceRespon;
import com.garnevia.lingsmanager.bean.SpotComfortResponse;
import com.garnevia.lingsmanager.bean.SpotMsgBean;
import com.garnevia.lingsmanager.bean.SpotPassengerResponse;
import com.garnevia.lingsmanager.bean.StationsBean;
import com.garnevia.lingsmanager.bean.StationsHistoryBean;
import com.garnevia.lingsmanager.bean.TourChartBean;
import com.garnevia.lingsmanager.bean.UpdateMsgBean;
import com.garnevia.lingsmanager.bean.UpdatePwdBean;
import com.garnevia.lingsmanager.bean.VideoListBean;
import com.garnevia.lingsmanager.bean.WeatherRespons;
import com.garnevia.lingsmanager.login.LoginResult;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paths that begin with '/' resolve against the host alone and discard any path in the base URL.
 * Paths without it (resource-api, shopline-api, app/manage and several msapi ones) are appended to
 * the base URL's path, and Retrofit requires such a base to end with '/'. Several methods use the
 * same path text but decode it into different beans: GetAppDuringChartDataList backs getTourData,
 * getCarChartData and getComplaint; GetAppChartData backs getTourChartData,
 * getComplaintBarAndColumn and getComplaintData; GetCurrentScenicDatas backs getScenicPassgerFlow
 * and spotPassengerList. Changing one of these paths affects every method that uses it.
 */
public interface Api {
    //登录
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/UniformAuthService/UserInfo/UserLogin")
    Observable<LoginResult> getLogin(@Body RequestBody body);

    //获取首页信息
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/ChartData/GetAppMainData")
    Observable<MainPagerBean> getMainPagerData(@Body RequestBody body);

    //获取权限
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/UniformAuthService/UserInfo/GetUserAuth")
    Observable<AuthorityResponse> getAuthority(@Body RequestBody body);

    //修改密码
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/UniformAuthService/UserInfo/ChangePassword")
    Observable<UpdatePwdBean> changePwd(@Body RequestBody body);

    //获取状态栏信息
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/AppManager/GetAppFixValue")
    Observable<RoadValueBean> getroadLocation(@Body RequestBody body);

    //获取联系人部门信息
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/ITourService/Department/GetDeptInfosByCode")
    Observable<ContactResponse> getContactsList(@Body RequestBody body);

    //获取联系人信息
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/ITourService/Department/GetStaffInfosById")
    Observable<ContactDetailResponse> getContactsDetail(@Body RequestBody body);

    //获取全部车辆信息
    @GET("/msapi/v1.0/VehicleSchedulingService/VehicleScheduling/FindAllCarInfos")
    Observable<FindAllCarInfosBean> getCar();

    //获取车辆轨迹
    @GET("/msapi/v1.0/VehicleSchedulingService/VehicleScheduling/GetCar_Response_Track")
    Observable<FindCarLineBean> getCarLine(@QueryMap Map<String, String> map);

    //获取游览趋势数据
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/AppManager/GetAppChartData")
    Observable<TourChartBean> getTourChartData(@Body RequestBody body);

    //App客流折线图
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/ChartData/GetAppDuringChartDataList")
    Observable<GetAppDuringChartDataListBean> getTourData(@Body RequestBody body);

    //运力折线图
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/ChartData/GetAppDuringChartDataList")
    Observable<CarChartBean> getCarChartData(@Body RequestBody body);

    //投诉
    @Headers("Content-type: application/json")
    @POST("msapi/v1.0/BaseDataService/ChartData/GetAppDuringChartDataList")
    Observable<ComplaintBean> getComplaint(@Body RequestBody body);

    //投诉
    @Headers("Content-type: application/json")
    @POST("msapi/v1.0/BaseDataService/AppManager/GetAppChartData")
    Observable<ComplaintBean> getComplaintBarAndColumn(@Body RequestBody body);

    //应急管理
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/AlarmService/Alarm/GetItemPagingList")
    Observable<EarlyWarnBean> getEarlyWarn(@Body RequestBody body);

    //获取消息列表
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/UnifiedReleaseService/Info/GetPageContentByConditions")
    Observable<MessageListResponse> getMessageByType(@Body RequestBody body);

    //获取消息列表
    @Headers("Content-type: application/json")
    @POST("resource-api/resource/findArticleList")
    Observable<MessageListBean> getMessageList(@Body RequestBody body);

    //根据系统key获取设备列表
    @GET("msapi/v1.0/ITourService/ConfigCenter/GetAllConfig")
    @Headers("Content-type: application/json")
    Observable<SpinnerDeviceRespon> getDeviceDatas(@Query("subsystemKey") String subsystemKey);

    //更新消息状态
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/MessageNotificate/UpdateItem")
    Observable<UpdateMsgBean> updateMessageState(@Body RequestBody body);

    //获取所有景点
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/Scenic/GetAllScenic")
    Observable<AllScenicBean> getAllScenic();

    //获取景点信息列表
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/Scenic/GetScenicMsgList")
    Observable<SpotMsgBean> getSpotMsg(@Body RequestBody body);

    //景点获取对应的年的各个月人数
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/FillData/GetScenicData")
    Observable<QueryScenicBean> getQuerySpotData(@Body RequestBody body);

    //获取景点当年的数据
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/FillData/GetScenicCurrentYearData")
    Observable<ScenicCurrentBean> getCurrentScenicData(@Body RequestBody body);

    //获取景点实时客流数据
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/ScenicExtend/GetCurrentScenicDatas")
    Observable<ScenicPassgerFlowResponse> getScenicPassgerFlow(@Body RequestBody body);

    //获取站点列表
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/AppManager/GetAppConfig")
    Observable<StationsBean> querystationData(@Body RequestBody body);

    //景点填报数据
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/FillData/AddScenicData")
    Observable<AddScenicBean> addScenicData(@Body RequestBody body);

    //新增各交通枢纽交通量按月度信息
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/FillData/AddTrafficData")
    Observable<AllStationBean> addStationData(@Body RequestBody body);

    //查询交通量相关信息
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/FillData/GetTrafficData")
    Observable<StationsHistoryBean> stationHistory(@Body RequestBody body);

    //发送告警信息
    @POST("/msapi/v1.0/ContingencyService/Contingency/AddEvent")
    Observable<AlarmEventResponse> sendAlarmMsg(@Body RequestBody body);

    //获取首页数据
    @Headers("Content-type: application/json")
    @POST("app/manage/main")
    Observable<MainPagerBean2> getMainPagerData2(@Body RequestBody body);

    //实时气象数据
    @POST("msapi/v1.0/DatawarehouseService/DataForApp/GetTimeWeather")
    Observable<WeatherRespons> getWeather(@Body RequestBody body);

    //景点实时客流
    @POST("msapi/v1.0/BaseDataService/ScenicExtend/GetCurrentScenicDatas")
    Observable<SpotPassengerResponse> spotPassengerList(@Body RequestBody body);

    //景点舒适度
    @POST("msapi/v1.0/BaseDataService/UniformConfig/GetConfigItemsList")
    Observable<SpotComfortResponse> spotComfortList(@Body RequestBody body);

    //投诉
    @POST("msapi/v1.0/BaseDataService/AppManager/GetAppChartData")
    Observable<ComPlaintRespose> getComplaintData(@Body RequestBody body);

    //订单
    @POST("shopline-api/shopline/order/todayOrder")
    Observable<OrderResponse> getOrderData(@Body RequestBody body);

    //获取商品购买信息
    @Headers("Content-type: application/json")
    @POST("shopline-api/shopline/order/goodPurchases")
    Observable<BuyingBean> getBuyingData(@Body RequestBody body);

    //获取终端用户
    @Headers("Content-type: application/json")
    @POST("app/manage/userAction")
    Observable<EndUserBean> getEndUserData(@Body RequestBody body);

    //获取自然景点列表
    @Headers("Content-type: application/json")
    @POST("msapi/v1.0/DatawarehouseService/DataForApp/GetScenics")
    Observable<AllScenicsRespon> getScenicsDatas(@Body RequestBody body);

    //视屏列表查询
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/BaseDataService/Equipment/GetRegionEquipment")
    Observable<VideoListBean> getVideoList(@Body RequestBody body);

    //获取预览URL
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/HKOpenApi/Camera/GetPreviewURL")
    Observable<PreviewBean> GetPreviewURL(@Body RequestBody body);

    /**
     * Shares the ITourService Department prefix with getContactsList and getContactsDetail but
     * decodes the reply into a separate bean, ContactsBeanNew.
     */
    @Headers("Content-type: application/json")
    @POST("/msapi/v1.0/ITourService/Department/GetContactsForApp")
    Observable<ContactsBeanNew> getContactsForApp(@Body RequestBody request);

    //获取停车场列表
    @GET("msapi/v1.0/CarParkService/App/GetCarParkList")
    Observable<ParkListResponse> getParkList();

}
