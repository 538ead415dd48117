/*
 * Holds shared constants: remote method names, REST path prefixes, base addresses, integer state
 * codes and chart page keys. Most are final. The address fields without final, playPosition and
 * ApkName are plain static fields, so any class can reassign them at runtime and every later
 * reader sees the new value.
 */
package com.garnevia.lingsmanager.utils;

public class Constants {

    public static final String LogTag = "LingShouManager";
    /**
     * These seven strings are method names sent to the service as they stand; the value, not the
     * constant name, is what reaches the server.
     */
    public static final String GETCARLEDCONTENTBYGPSNO = "GetCarLedContentByGpsNo";//获取车载LED拼接字符串
    public static final String GETALLSTATIONINFO = "GetAllStationInfo";//获取车站实时车信息
    public static final String FindCarList = "FindCarList";//获取当日车信息列表
    public static final String FINDCARINFOBYPHONE = "FindCarInfoByPhone";//根据线路号获取线路名称和公里数
    public static final String FINDREALTIMEPOINTLIST = "getcarrealtimedata";//获取线路上车实时点信息
    public static final String FindPointListNew = "FindPointListNew";//获取发车点信息列表
    public static final String FINDSTATIONINFOBYPHONE = "GetStationRealtimeData";//根据站点号获取站点名称和电话

    /**
     * Ends in an open stationName= query parameter, so the station name is appended straight onto
     * this string.
     */
    public static final String StationInfo = "/XQS_HOST/CarDispatchConfig.svc/rest/GetAllTodayInStationInfo?stationName=";   //站点信息
    /**
     * Both REST prefixes end in a slash so a method name can follow, and they start with a path
     * rather than a scheme, so a host must be placed in front.
     */
    public static final String TourBus = "/XQS_HOST/CarSchedulingConfig.svc/rest/";  //时间表信息
    public static final String TourBusMorePath = "/XQS_HOST/CarDispatchConfig.svc/rest/"; // 车辆实时信息
    public static final String TourBusCachePath = "http://203.0.113.30:6868/RealtimeData/rest/"; // 车辆实时信息缓存域名

    /**
     * These address fields are not final and start empty, so they hold nothing usable until some
     * code assigns them.
     */
    public static String RTSP_PATH = "";
    public static String SERVER_PATH = "";
    public static String SERVER_PATH_BJ = "http://www.scenic-portal.example/jiekou/";
    public static String Login_PATH = "";
    public static String SERVER_PATH_1 = "http://203.0.113.20:9000/";

    /**
     * Shared mutable index whose value before any assignment is -1.
     */
    public static int playPosition = -1;

    /**
     * The state codes run 0 to 4 and then 6 and 7; none of them is 5, so compare against these
     * constants rather than a numeric range.
     */
    public static final int state01 = 0;
    public static final int state02 = 1;
    public static final int state03 = 2;
    public static final int state04 = 3;
    public static final int refresh = 4;
    public static final int state05 = 6;
    public static final int state06 = 7;

    public static final String baseUrl2 = "http://www.tourism-site.example/site/";
    public static final String BaseUrl = "http://203.0.113.10:8012/";
    /**
     * Relative paths with no leading slash, so they join BaseUrl, which ends in a slash, without
     * doubling it.
     */
    public static final String ApkUrl = "admin/version/getApk/getVersionUrl.jhtml";
    public static final String CheckVersionUrl = "admin/version/getApk/checkVersion.jhtml";
    public static String ChartBaseUrl = "http://www.scenic-portal.example/managechar/#/Chart/";
    public static String FindAreasByHeat = "/Map/Home/MobileHotMap";


    public static final String SelectDataAction = "com.zhongjinghetian.www.action.SelectDataAction";

    public static final String apkname = "南湖管理app";
    public static String ApkName = "ZhenYuanManager.apk";//apk下载命名
    public static final String UpdateApkBaseUrl = "http://web.vendor.example/admin/";

    public static final String MessageUrl = "http://standard.vendor.example/ls/";

    /*图表项目*/
    public static String HotMapUrl = "http://203.0.113.20:8091/Map/Home/Index";
    /**
     * Chart page keys; each value is the same as its constant name.
     */
    public static final String carchart = "carchart";
    public static final String devicechart = "devicechart";
    public static final String hotelchart = "hotelchart";
    public static final String ticketchart = "ticketchart";
    public static final String touristchart = "touristchart";
    public static final String tradingchart = "tradingchart";
    public static final String hotmap = "hotmap";
    public static final String home = "home";
    public static final String contacts = "contacts";
    public static final String scenicreadcode = "scenicreadcode";
    public static final String video = "video";

}
