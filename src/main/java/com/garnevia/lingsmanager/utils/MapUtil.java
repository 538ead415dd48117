/*
 * Builds Baidu map overlays and view changes. getMapMarker returns text options for the caller to
 * add to a map. showInfoWindow inflates the vehicle layout, fills it from one car record and shows
 * it at a point, with a close label that hides it again. setMapCenter moves the camera to a point
 * at a fixed zoom.
 */
package com.garnevia.lingsmanager.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.FindAllCarInfosBean;

public class MapUtil {


    //文字覆盖物
    public static TextOptions getMapMarker(double lat, double lon, String title) {
        // The options are only built here; nothing appears until the caller adds them to a map.
        LatLng point = new LatLng(lat, lon);
        TextOptions textOptions = new TextOptions();
        textOptions.text(title); //文字内容
        textOptions.fontColor(Color.WHITE);  //文字颜色
        textOptions.align(4, 32);
        textOptions.fontSize(30).bgColor(0xFF2775D6).position(point); //文字大小、背景色和位置
        return textOptions;
    }

    // 创建车辆信息窗口
    public static void showInfoWindow(Context context, final BaiduMap mBaiduMap, LatLng latLng, FindAllCarInfosBean.DataBean dataBean) {
        View view = View.inflate(context, R.layout.info_window, null);
        // The -15 is the window's vertical offset from latLng, so the popup sits slightly shifted
        // from the point.
        InfoWindow infoWindow = new InfoWindow(view, latLng, -15);
        TextView bus_name = (TextView) view.findViewById(R.id.BusName);
        TextView bus_speed = (TextView) view.findViewById(R.id.mBusSpeed);
        TextView bus_status = (TextView) view.findViewById(R.id.BusStatus);
        TextView bus_history = (TextView) view.findViewById(R.id.BusHistory);
        TextView windows_close = (TextView) view.findViewById(R.id.WindosClose);
        TextView next_one_station = (TextView) view.findViewById(R.id.NextOneStation);

        bus_name.setText(dataBean.getCircleNum());
        // The cast binds to getCurrentSpeed before the division, and integer division then
        // truncates: a reading of 453.7 becomes 453, then 45, giving "45km/h".
        bus_speed.setText((int) dataBean.getCurrentSpeed() / 10 + "km/h");
        String speedState = "停泊";
        if (speedState.equals("停泊")) {
            bus_status.setTextColor(context.getResources().getColor(R.color.black));
        }
        if (speedState.equals("正常")) {
            bus_status.setTextColor(context.getResources().getColor(R.color.blue02));
        }
        if (speedState.equals("超速")) {
            bus_status.setTextColor(context.getResources().getColor(R.color.red));
        }
        if (speedState.equals("离线")) {
            bus_status.setTextColor(context.getResources().getColor(R.color.black));
        }

        bus_status.setText(speedState);
        next_one_station.setText(dataBean.getNextStation());
        bus_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // mBaiduMap is declared final so this anonymous listener can capture it.
        windows_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaiduMap.hideInfoWindow();
            }
        });
        mBaiduMap.showInfoWindow(infoWindow);
    }

    /**
     * 设置地图中心点
     *
     * @param map
     */
    public static void setMapCenter(BaiduMap map, Double lat, Double lon) {
        LatLng llLocation = new LatLng(lat, lon);
        // Zoom is reset to 16 on every call, whatever the map's current zoom. The Double arguments
        // are unboxed for LatLng, so a null lat or lon throws NullPointerException.
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(llLocation).zoom(16.0f).build());
        map.setMapStatus(msu);
    }
}
