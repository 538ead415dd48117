/*
 * Replays one car's recorded route on a Baidu map as a marker that slides along a red line.
 * initView reads the car id from the launching intent and opens a date-range dialog. The chosen
 * range goes to MapCarModel, and a successful reply reaches drawLine, which draws the closed
 * route, places the car marker on the first point and starts moveLooper. That worker thread walks
 * each segment in small latitude steps and posts marker moves to a main-thread Handler. The
 * volatile isPlaying flag, toggled by the pause button, holds the marker in place, and the thread
 * stops once the activity is destroyed.
 */
package com.garnevia.lingsmanager.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.FindCarLineBean;
import com.garnevia.lingsmanager.model.MapCarModel;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class ShowCarLineActivity extends BaseActivity {

    /**
     * Step length in degrees along a segment; getXMoveDistance turns it into a latitude step.
     */
    private static final double DISTANCE = 0.00002;
    /**
     * Milliseconds slept between steps, and between checks while paused.
     */
    private static final int TIME_INTERVAL = 80;

    @InjectView(R.id.btn_return)
    ImageView btnReturn;
    @InjectView(R.id.btn_set)
    ImageView btnSet;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_currTime)
    TextView tvCurrTime;
    @InjectView(R.id.layout_admin)
    LinearLayout layoutAdmin;
    @InjectView(R.id.menu)
    ImageView menu;
    @InjectView(R.id.mapView)
    MapView mapView;
    @InjectView(R.id.btn_pause)
    Button btn_pause;
    @InjectView(R.id.ll_btn)
    LinearLayout ll_btn;

    private Polyline mPolyline;
    private Marker mMoveMarker;
    private Handler mHandler;
    private BaiduMap mBaiduMap;
    /**
     * Written on the main thread by onClick and read by the playback thread, hence volatile.
     * drawLine sets it to true when playback starts.
     */
    public volatile boolean isPlaying;


    private String allowedSmallestTime;
    private String allowedBiggestTime;//允许的最大时间
    private String defaultChooseDate;
    /**
     * Route points in order, with the first point repeated at the end so that playback loops back
     * to the start.
     */
    private List<LatLng> polylines;

    /**
     * The car id travels under the "id" extra, which initView reads. Without that extra,
     * getStringExtra returns null and the request's carId parameter is null.
     */
    public static void showMe(Context context,String carId){
        Intent intent = new Intent(context,ShowCarLineActivity.class);
        intent.putExtra("id",carId);
        context.startActivity(intent);
    }

    /**
     * 初始化
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_car);
        ButterKnife.inject(this);
        initView();
    }

    private String id;
    private void initView() {
        id = getIntent().getStringExtra("id");
        mBaiduMap = mapView.getMap();
        // The Handler is bound to the main looper, so the playback thread can post marker updates
        // to the UI thread.
        mHandler = new Handler(Looper.getMainLooper());

        tvTitle.setText("观光车轨迹");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //默认最大时间为今天
        String currentDate = StringUtils.dateFotmat(System.currentTimeMillis());
        // The selectable range runs from a fixed earliest date to today, and today is preselected.
        allowedSmallestTime = "2015-01-01";
        allowedBiggestTime = currentDate;
        defaultChooseDate = allowedBiggestTime;

        //显示时间选择器，进行时间选择
        final DoubleDateSelectDialog dateSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
        dateSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
            @Override
            public void onSelectFinished(String beginDateStr, String endDateStr) {

                // Nothing is fetched until the user confirms a range in the dialog.
                getData(beginDateStr, endDateStr);
            }
        });
        dateSelectDialog.show();
    }

    private void getData(String beginTime, String endTime) {
        // onCompleted does nothing. A failed call reaches onError, and a reply with a code other
        // than "1" gets the same toast.
        new MapCarModel().carLine(new Subscriber<FindCarLineBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(getBaseContext(), "请求失败!", Toast.LENGTH_SHORT).show();
                LogUtil.d("获取车辆点位失败,onError=" + e.getMessage());
            }

            @Override
            public void onNext(FindCarLineBean findCarLineBean) {
                String rspCode = findCarLineBean.getRspCode();
                if (rspCode.equals("1")) {
                    List<FindCarLineBean.DataBean> data = findCarLineBean.getData();
                    drawLine(data);
                } else {
                    Toast.makeText(getBaseContext(), "请求失败!", Toast.LENGTH_SHORT).show();
                    LogUtil.d("获取车辆点位失败,onNext");
                }
            }
        }, intParams(beginTime, endTime));
    }

    private Map<String, String> intParams(String beginTime, String endTime) {
        // carId, beginTime and endTime are the three request parameters.
        Map<String, String> params = new HashMap<>(8);
        params.put("carId", id);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        return params;
    }




    private void drawLine(List<FindCarLineBean.DataBean> latLngs) {
        // Each DataBean's latest latitude and longitude becomes one point, in list order.
        polylines = new ArrayList<>();
        for (int i = 0; i < latLngs.size(); i++) {
            FindCarLineBean.DataBean dataBean = latLngs.get(i);
            polylines.add(new LatLng(dataBean.getLatestLatitude(),dataBean.getLatestLongitude()));
        }
        try {
            // Appending the first point again closes the route. An empty list makes get(0) throw,
            // and the catch below logs it, so no line, marker or playback appears.
            FindCarLineBean.DataBean dataBean = latLngs.get(0);
            polylines.add(new LatLng(dataBean.getLatestLatitude(), dataBean.getLatestLongitude()));
            PolylineOptions polylineOptions = new PolylineOptions().points(polylines).width(10)
                    .color(Color.RED);
            mPolyline = (Polyline) mBaiduMap.addOverlay(polylineOptions);

            /*创建Maker覆盖物*/
            MarkerOptions markerOptions = new MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car))
                    .position(polylines.get(0)).rotate(latLngs.get(0).getAngle());
            mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);

            /*地图移到第一个点位置*/
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(polylines.get(0), 19);
            mBaiduMap.setMapStatus(mapStatusUpdate);
            isPlaying = true;
            /*开启运动轨迹*/
            moveLooper();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("drawLine出错了，" + e.getMessage());
        }
    }


    /**
     * 获取 index 对应点到 index +1 对应点的角度
     *
     * @param index 第 index 个点，范围【0,polyline.getPoints.size - 1】
     * @return 返回第 index 个点到第 index+1 个点之间的线段对于水平向右方向的角度
     */
    private double getAngle(int index) {
        // Both points come from the drawn polyline; an index with no next point throws
        // RuntimeException.
        if ((index + 1) >= mPolyline.getPoints().size()) {
            throw new RuntimeException("index out of bonds");
        }
        LatLng startPoint = mPolyline.getPoints().get(index);
        LatLng endPoint = mPolyline.getPoints().get(index + 1);
        return getAngle(startPoint, endPoint);
    }


    /**
     * 根据点获取图标转的角度
     */
    private double getAngle(LatLng startPoint, LatLng endPoint) {
        // A segment along a meridian has slope Double.MAX_VALUE and maps straight to 0 for north
        // or 180 for south. Otherwise atan gives the angle in degrees, 180 is added when the
        // latitude change times the slope is negative, and 90 is subtracted. Example: from (0,0)
        // to latitude 1, longitude 1 gives slope 1 and 45 - 90 = -45. To latitude 1, longitude -1
        // gives slope -1 and -45 + 180 - 90 = 45.
        double slope = getSlope(startPoint, endPoint);
        if (slope == Double.MAX_VALUE) {
            if (endPoint.latitude > startPoint.latitude) {// 向上
                return 0;
            } else {
                return 180;
            }
        }
        float deltAngle = 0;
        if ((endPoint.latitude - startPoint.latitude) * slope < 0) {// 第二、三象限
            deltAngle = 180;
        }
        double radian = Math.atan(slope);
        return 180 * (radian / Math.PI) + deltAngle - 90;
    }

    /**
     * 根据点和斜率算取截距
     */
    private double getInterception(double slope, LatLng point) {

        // Intercept b of latitude = slope * longitude + b through the point; moveLooper uses it to
        // solve for longitude at each latitude step.
        return point.latitude - slope * point.longitude;
    }

    /**
     * 算取斜率
     */
    private double getSlope(LatLng startPoint, LatLng endPoint) {
        // Equal longitudes return Double.MAX_VALUE to mark a segment along a meridian, so there is
        // no division by zero.
        if (endPoint.longitude == startPoint.longitude) {
            return Double.MAX_VALUE;
        }
        return ((endPoint.latitude - startPoint.latitude) / (endPoint.longitude - startPoint.longitude));

    }

    /**
     * 计算每次平移增加的纬度
     */
    private double getXMoveDistance(double slope) {
        // Flat and meridian segments move the full DISTANCE per step. Any other segment takes the
        // latitude share of a DISTANCE step along the line: for slope 1 that is 0.00002 * 1 /
        // sqrt(2) ≈ 0.0000141.
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        return Math.abs((DISTANCE * slope) / Math.sqrt(1 + slope * slope));
    }

    /**
     * A worker thread plays the whole route again and again until the activity is destroyed. Marker
     * rotation and position are posted to the main-thread handler, and those posts do nothing once
     * mapView is null.
     */
    public void moveLooper() {
        new Thread() {
            @Override
            public void run() {
                while (true) {


                    // Each pass covers segment i to i+1. The outer loop restarts from the first
                    // point once the last is reached, and it exits only through the destroyed
                    // check below.
                    for (int i = 0; i < polylines.size() - 1; i++) {

                        // At the start of each segment the marker jumps to the segment's first
                        // point and turns to its heading before any stepping.
                        final LatLng startPoint = polylines.get(i);
                        final LatLng endPoint = polylines.get(i + 1);

                        //mHandler 就是之前创建的，运行在主线程中
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // refresh marker's rotate
                                if (mapView == null) {
                                    return;
                                }
                                mMoveMarker.setPosition(startPoint);
                                mMoveMarker.setRotate((float) getAngle(startPoint,
                                        endPoint));
                            }
                        });
                        double slope = getSlope(startPoint, endPoint);
                        // 是不是正向的标示（向上设为正向）
                        boolean isReverse = (startPoint.latitude > endPoint.latitude);

                        double intercept = getInterception(slope, startPoint);

                        // The step is subtracted on each pass, so it is negative going north and
                        // positive going south, and j moves toward the end latitude either way.
                        double xMoveDistance = isReverse ? getXMoveDistance(slope) : -1 * getXMoveDistance(slope);


                        // The test reduces to j <= end latitude going north and j > end latitude
                        // going south. Example: from latitude 30.0000 to 30.0001 along a meridian,
                        // j steps by 0.00002, roughly 0.0001 / 0.00002 = 5 steps, 80 ms apart.
                        for (double j = startPoint.latitude; !((j > endPoint.latitude) ^ isReverse); j = j - xMoveDistance) {
                            // While paused the marker stays where it is; once the activity is
                            // destroyed the playback ends.
                            while (!isPlaying && !isDestroyed()) {
                                try {
                                    Thread.sleep(TIME_INTERVAL);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (isDestroyed()) {
                                return;
                            }
                            LatLng latLng;
                            // A segment along a parallel has no latitude to step through: it
                            // takes one step at its start, like a single point.
                            if (slope == Double.MAX_VALUE || slope == 0) {
                                latLng = new LatLng(j, startPoint.longitude);
                            } else {
                                // The longitude comes from the line through the segment: (latitude
                                // - intercept) / slope.
                                latLng = new LatLng(j, (j - intercept) / slope);
                            }
                            final LatLng finalLatLng = latLng;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // refresh marker's position
                                    if (mapView == null) {
                                        return;
                                    }
                                    mMoveMarker.setPosition(finalLatLng);
                                }
                            });
                            // Each step waits TIME_INTERVAL, so a sloped segment advances about
                            // DISTANCE every 80 ms.
                            try {
                                Thread.sleep(TIME_INTERVAL);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }


                        }

                    }
                }


            }
        }.start();


    }


    @OnClick({R.id.btn_continue, R.id.btn_pause})
    public void onClick(View view) {
        // Both buttons share this handler. The continue branch does nothing; pause flips isPlaying
        // and relabels the button with the action it now offers.
        switch (view.getId()) {
            case R.id.btn_continue:
                break;
            case R.id.btn_pause:
                isPlaying = !isPlaying;
                btn_pause.setText(isPlaying ? "暂停" : "播放");

                break;
        }
    }
}
