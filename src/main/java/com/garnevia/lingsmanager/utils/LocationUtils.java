/*
 * Process-wide holder for the last position, plus a starter for Baidu location updates. The holder
 * only keeps what callers set: getLocation passes fixes to the given listener and writes nothing
 * here itself, so the listener has to copy them in through the setters.
 */
package com.garnevia.lingsmanager.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 保存最近一次定位结果,定位服务与首页共用一个实例
 */
public class LocationUtils {

    private static LocationUtils instance;

    private double lat;
    private double lon;
    private BDLocation latlng;

    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setLatlng(BDLocation latlng) {
        this.latlng = latlng;
    }

    //开始定位,结果交给listener
    public void getLocation(BDLocationListener listener, Context context) {
        // Each call builds and starts its own client with the listener registered on it.
        LocationClient client = new LocationClient(context);
        client.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll asks for fixes in Baidu's latitude-longitude coordinates.
        option.setCoorType("bd09ll"); // 设置坐标类型
        client.setLocOption(option);
        client.start();
    }
}
