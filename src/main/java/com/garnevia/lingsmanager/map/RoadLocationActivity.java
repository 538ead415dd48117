/*
 * Shows a Baidu map with the traffic layer, titled "热力图", and a marker that the map follows.
 * onCreate first places the marker at a fixed default coordinate. loadData then asks the server
 * for a configured "lon,lat" value and moves the marker there. Meanwhile the location client
 * started in initMap moves the marker again on each fix, about once a second. All three paths
 * rebuild the shared locData from mCurrentLat, mCurrentLon and mCurrentAccracy, so whichever
 * update runs last decides the marker's place. onDestroy stops the client and the map.
 */
package com.garnevia.lingsmanager.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.RoadValueBean;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class RoadLocationActivity extends BaseActivity {
    private Activity activity;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.mapView)
    MapView mapView;
    /**
     * A new model is created on every loadData call.
     */
    private RoadLocationModel roadLocationModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_location);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("热力图");
        rlTitleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activity = this;
        // Default centre used until the server reply or a location fix replaces it.
        mCurrentLon = 114.389047;
        mCurrentLat = 38.314629;
        // Must run before the setMyLocationData call below, because initMap assigns mBaiduMap.
        initMap();
        // Accuracy is still 0 here. The marker moves when this call, loadData or a fix rebuilds locData.
        locData = new MyLocationData.Builder().accuracy(mCurrentAccracy)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0).latitude(mCurrentLat).longitude(mCurrentLon).build();
        mBaiduMap.setMyLocationData(locData);
        loadData();
    }

    private void loadData() {
        roadLocationModel = new RoadLocationModel();
        // The dialog is closed in each callback (onCompleted, onError and onNext), so it is
        // dismissed on either outcome.
        UIUtils.showProgressDialog(activity, "数据加载中");
        roadLocationModel.getFixValue(new Subscriber<RoadValueBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(RoadValueBean roadValueBean) {
                String rspCode = roadValueBean.getRspCode();
                UIUtils.closeProgressDialog();
                if (ResponseUtil.isOk(rspCode)) {
                    // The value must be "lon,lat", longitude first; e.g. "114.1,38.2" gives lon
                    // 114.1 and lat 38.2. A value without a comma or with non-numeric parts throws
                    // here.
                    String uValue = roadValueBean.getData().getUValue();
                    String[] strings = uValue.split(",");
                    mCurrentLon = Double.parseDouble(strings[0]);
                    mCurrentLat = Double.parseDouble(strings[1]);
                    locData = new MyLocationData.Builder().accuracy(mCurrentAccracy)
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(0).latitude(mCurrentLat).longitude(mCurrentLon).build();
                    mBaiduMap.setMyLocationData(locData);

                } else {
                    // On a non-OK code the server message is shown and the marker stays where it
                    // was.
                    ToastUtils.showToast(activity, roadValueBean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("ConfigKey", "CityCenterLoaction ");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private BaiduMap mBaiduMap;
    LocationClient mLocClient;
    // 定位相关
    public MyLocationListenner myListener = new MyLocationListenner();
    private MyLocationData locData;
    /**
     * Stays 0 until the first fix supplies a radius.
     */
    private float mCurrentAccracy;

    private void initMap() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setTrafficEnabled(true);
        // FOLLOWING keeps the map centred on the marker as location data changes; true enables
        // direction and null keeps the default marker icon.
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        // Flat view (no tilt) at zoom level 18.
        builder.overlook(0);
        builder.zoom(18);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));

        // The location layer must be enabled for setMyLocationData to draw the marker.
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // Requests bd09ll coordinates, the system the Baidu map uses.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A 1000 ms span asks for repeated fixes, each one delivered to onReceiveLocation.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Nulling the view lets the listener ignore fixes that arrive after destruction.
        mapView = null;
    }

    private double mCurrentLon = 0.0;
    private double mCurrentLat = 0.0;
    boolean isFirstLoc = true; // 是否首次定位

    /**
     * 定位SDK监听函数
     */
    private class MyLocationListenner implements BDLocationListener {

        /**
         * Called for each fix; stores latitude, longitude and radius and moves the marker there.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                return;
            }
            // A fix overwrites coordinates set from the server reply, and the reverse also holds.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy)
                    .direction(0).latitude(mCurrentLat).longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }

    }

    /**
     * Starts this screen from the given activity without extras.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, RoadLocationActivity.class);
        activity.startActivity(intent);
    }
}
