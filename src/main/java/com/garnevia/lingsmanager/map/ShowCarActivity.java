/*
 * Shows every car as a labelled marker on a Baidu map and refreshes the markers on a timer.
 * onCreate binds the views and schedules getData, which fetches the car list over Volley. On
 * success, showAllPoint builds one marker per car with coordinates on a worker thread, then swaps
 * the markers onto the map and centres it on the main thread. Each marker carries its car record,
 * which onMarkerClick reads back to open that car's route screen. onDestroy cancels the timer and
 * nulls mapView, and pending map updates check mapView before touching the map.
 */
package com.garnevia.lingsmanager.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.FindAllCarInfosBean;
import com.garnevia.lingsmanager.net.RequestManager;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ShowCarActivity extends BaseActivity implements BaiduMap.OnMarkerClickListener {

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
    /**
     * Overlays returned by the latest addOverlays call; onDestroy clears the list.
     */
    private List<Overlay> overlays;
    /**
     * Drives the periodic refresh; onDestroy cancels it and sets it to null.
     */
    private Timer timer = new Timer();
    /**
     * Icon descriptor of the marker built last; each loop pass replaces it, and onDestroy recycles
     * it.
     */
    private BitmapDescriptor car;
    private OverlayOptions markerOptions;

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
        // The first run is immediate, then one follows every 1000*60*5 = 300000 ms (five minutes).
        // The timer thread only posts to the UI thread, so getData and its progress dialog always
        // start on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                });
            }
        }, 0, 1000 * 60 * 5);
    }

    private void initView() {
        tvTitle.setText("观光车");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registering this activity lets onMarkerClick handle taps on the car markers.
        BaiduMap baiduMap = mapView.getMap();
        baiduMap.setOnMarkerClickListener(this);
    }

    private void getData() {
        // Both the success callback and the error callback close this dialog, so every request
        // that returns dismisses it.
        UIUtils.showProgressDialog(this, "数据加载中");
        String url = Constants.SERVER_PATH + "/msapi/v1.0/VehicleSchedulingService/VehicleScheduling/FindAllCarInfos";
        LogUtil.d("dizhi="+url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                LogUtil.d(response.toString());
                // The JSON is turned back into text so Gson can map it onto the bean. A response
                // code of "1" counts as success; any other code is a failure and shows a toast.
                FindAllCarInfosBean carInfo = gson.fromJson(response.toString(), FindAllCarInfosBean.class);
                if (carInfo.getRspCode().equals("1")){
                    List<FindAllCarInfosBean.DataBean> data = carInfo.getData();

                    showAllPoint(data);
                }else {
                    Toast.makeText(getBaseContext(),"请求失败!",Toast.LENGTH_SHORT).show();
                    LogUtil.d("获取车辆点位失败");
                }
                UIUtils.closeProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getBaseContext(),"请求失败!",Toast.LENGTH_SHORT).show();
                LogUtil.d("获取车辆点位失败");
                UIUtils.closeProgressDialog();
            }
        });
        RequestManager.getRequestQueue().add(request);
    }
    /**
     * Rebuilt from scratch on every refresh, holding each car's id and name.
     */
    List<CarBean> beanList=new ArrayList<>();
    /**
     * 得到所有的车辆，显示在百度地图上
     * @param data
     */
    private void showAllPoint(List<FindAllCarInfosBean.DataBean> data) {
        // Cleared first, so an empty or missing list leaves no entries from the previous refresh.
        beanList.clear();
        if (data != null && data.size()>0){

            for (FindAllCarInfosBean.DataBean dataBean : data) {
                CarBean carBean = new CarBean();
                carBean.setId(dataBean.getCarId());
                carBean.setName(dataBean.getCarName());
                beanList.add(carBean);
            }

            // Rendering views into bitmaps and parsing coordinates run off the UI thread. Every
            // change to the map is posted back through runOnUiThread. A missing or empty list
            // leaves the map as it is.
            new Thread(new Runnable() {
            @Override
            public void run() {
                // Marker options are collected here and added to the map in one call on the UI
                // thread.
                final List<OverlayOptions> options=new ArrayList<>();
                    // A single item view is inflated once and reused. Before each fromView call
                    // its three texts are set to the current car, so every descriptor is a bitmap
                    // snapshot of that car's labels.
                    View viewChild = View.inflate(ShowCarActivity.this, R.layout.view_car_item, null);
                TextView name = (TextView) viewChild.findViewById(R.id.name);
                    TextView speed = (TextView) viewChild.findViewById(R.id.speed);
                    TextView status = (TextView) viewChild.findViewById(R.id.status);
                    LogUtil.d("size="+data.size());
                for (int i = 0,size=data.size(); i < size; i++) {
                    FindAllCarInfosBean.DataBean bean = data.get(i);
                    final Bundle bundle = new Bundle();
                    // The car record rides on the marker as extra info under "dataBean", the key
                    // that onMarkerClick reads back.
                    bundle.putSerializable("dataBean",bean);
                    name.setText(bean.getCarName());
                    speed.setText("速度："+bean.getCurrentSpeed()+"米");
                    status.setText(""+bean.getStatus());
                    car = BitmapDescriptorFactory.fromView(viewChild);

                        String latitude = bean.getLatitude();
                        String longitude = bean.getLongitude();
                        // A car with an empty latitude or longitude gets no marker, although its
                        // icon was still rendered.
                        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
                            markerOptions = new MarkerOptions().position(getLatlng(Double.parseDouble(latitude), Double.parseDouble(longitude)))
                                    .extraInfo(bundle)
                                    .icon(car);
                            options.add(markerOptions);
                        }
                    }
                    double lat = 0;
                    double lng = 0;
                    int count=0;
                    // Coordinates that are empty or below 10 are left out of the centre, so zero
                    // placeholders don't pull it away. Example: latitudes 30.2, 30.4 and 0 give
                    // (30.2 + 30.4) / 2 = 30.3, with count 2.
                    for (FindAllCarInfosBean.DataBean bean : data) {
                        if (TextUtils.isEmpty(bean.getLatitude()) || TextUtils.isEmpty(bean.getLongitude())
                                || Double.parseDouble(bean.getLatitude())<10 ) {
                            Log.d("wisely", "----------------------run-lat: "+bean.getCarName()+"("+bean.getLatitude()+")");
                            continue;
                        }
                        // Longitudes are filtered by the same threshold of 10.
                        if (Double.parseDouble(bean.getLongitude())<10){
                            Log.d("wisely", "----------------------run-lng: "+bean.getCarName());
                            continue;
                        }
                        lat += Double.parseDouble(bean.getLatitude());
                        lng += Double.parseDouble(bean.getLongitude());
                        count++;
                    }
                    // Average of the accepted coordinates, used as the map centre.
                    final double tempLat = lat/count;
                    final double tempLng = lng/count;

                    runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The screen may have been left while the markers were built.
                        if (mapView == null) {
                            return;
                        }
                        BaiduMap baiduMap = mapView.getMap();
                        // clear removes the previous refresh's markers, so each refresh replaces
                        // the markers instead of stacking them.
                        baiduMap.clear();
                        overlays = baiduMap.addOverlays(options);
                        LatLng latlng =  getLatlng(tempLat, tempLng);
                        // Zoom level 13 is fixed, whatever the spread of the cars.
                        baiduMap.setMapStatus(
                                MapStatusUpdateFactory.newLatLngZoom(latlng, 13));
                    }
                });
            }
        }).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the descriptor from the last loop pass is still referenced here, so that is the one
        // recycled.
        if (car != null) {
            car.recycle();
        }
        car=null;
        markerOptions=null;
        if (overlays != null) {
            overlays.clear();
        }
        overlays=null;
        // Nulling mapView after destroying it makes the pending runOnUiThread and map updates
        // return early.
        mapView.onDestroy();
        mapView=null;
        ButterKnife.reset(this);
        // Stops further scheduled refreshes.
        timer.cancel();
        timer=null;
        // Asks for a garbage collection once the references above are dropped; the runtime may
        // treat this only as a hint.
        Runtime.getRuntime().freeMemory();
        Runtime.getRuntime().gc();
    }

    /**
     * Builds a Baidu LatLng from latitude, then longitude.
     */
    private LatLng getLatlng(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }

    /**
     * Launches this screen from any context, with no extras.
     */
    public static void show(Context context){
        Intent intent = new Intent(context,ShowCarActivity.class);
        context.startActivity(intent);
    }


    /**
     * Serializable holder for a car's id and name, filled in showAllPoint.
     */
    public static class CarBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every marker built in showAllPoint carries a "dataBean" extra, so the cast yields the
        // car that was tapped. Returning true marks the click as handled.
        Bundle extraInfo = marker.getExtraInfo();
        FindAllCarInfosBean.DataBean dataBean = (FindAllCarInfosBean.DataBean) extraInfo.getSerializable("dataBean");
        String carId=dataBean.getCarId();
        ShowCarLineActivity.showMe(this,carId);
        return true;
    }
}
