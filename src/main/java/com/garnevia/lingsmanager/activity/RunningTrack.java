/*
 * Replays a vehicle's recorded route on a Baidu map as a growing red line with a start marker and
 * a car marker. onCreate binds the views, centres the map and calls init, which reads phone and id
 * from the intent and fills the date fields before getData fetches the track through MapCarModel.
 * The reply goes to the main-thread handler, whose getHistorySucc case passes it to refresh.
 * refresh starts a Timer that feeds one more point per tick into drawHistoryPath, until the last
 * point cancels it. The pickers, the speed buttons and tv_track_look change the dates or RATE and
 * fetch again; index, timer and map are shared by all these paths.
 */
package com.garnevia.lingsmanager.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.Gson;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.FindCarLineBean;
import com.garnevia.lingsmanager.model.MapCarModel;
import com.garnevia.lingsmanager.utils.ClickUtils;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.MapUtil;
import com.garnevia.lingsmanager.utils.StringUtils;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * 在地图上显示车辆的行驶轨迹
 */

public class RunningTrack extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.tv_title)
    TextView text;
    @InjectView(R.id.track_map)
    MapView mapView;
    @InjectView(R.id.rb_track_fast)
    RadioButton rb_fast;
    @InjectView(R.id.rb_track_slow)
    RadioButton rb_slow;
    @InjectView(R.id.menu)
    ImageView menu;
    //当前日期
    @InjectView(R.id.tv_track_date)
    TextView tv_track_date;
    //开始时间
    @InjectView(R.id.tv_track_begin)
    TextView tv_track_begin;
    //结束时间
    @InjectView(R.id.tv_track_end)
    TextView tv_track_end;

    @InjectView(R.id.tv_track_look)
    TextView tv_track_look;
    //结束日期
    @InjectView(R.id.tv_track_date2)
    TextView tv_track_date2;


    /**
     * Message codes for handler: 6 and 7 come from Net, 8 from getData and getPoints, and 9 from
     * getPoints. refresh is public so that code outside the activity holding this handler can post
     * it.
     */
    private final int getListOk = 6;
    private final int getListFail = 7;
    private final int getHistorySucc = 8;
    private final int getHistoryFail = 9;
    public static final int refresh = 10;
    /**
     * Vehicle list from Net's reply; the menu button does nothing while it is null.
     */
    private List<Result> resultList;
    private Activity act;
    private RequestQueue MyQueue;
    private List<Result> data;
    private Handler handler;
    private BaiduMap map;
    /**
     * Point list parsed from getPoints' reply.
     */
    private List<FindPointListNewResult> list;
    ShowMenuUtil util;
    private MenuGridViewAdapter adapter;
    /**
     * One false flag per entry of resultList, rebuilt each time ShowMenu runs.
     */
    private List<Boolean> checkList;
    BitmapDescriptor ShowMap;//地图图片
    /**
     * Vehicles picked in the menu adapter, read on the refresh message; only the first one's
     * number goes into the title.
     */
    private  List<Result> selectList;
    /**
     * Vehicle id from the intent, sent as carId by intParams.
     */
    private String id;

    StringBuffer buffer = new StringBuffer();
    List<FindCarHistoryBean.FindCarHistory> result;

    /**
     * 车辆标记
     */
    private Marker mCarMarker;   //当前GPS点
    private Marker mStartMarker;   //起点
    private InfoWindow mInfoWindow;     //气泡信息框
    /**
     * Set from the intent's phone extra in init.
     */
    String phone = "";
    /**
     * The values RATE takes from the speed buttons, compared by refresh.
     */
    private static final String FAST = "fast";
    private static final String SLOW = "slow";
    /**
     * Which picker is open; upDateDate switches on these constants.
     */
    private static final int DATE = 1111;
    private static final int BEGIN = 1112;
    private static final int END = 1113;
    private static final int DATE2 = 1638;
    /**
     * Set by onClick before a picker opens; it stays 0 until then, and upDateDate ignores 0.
     */
    private int flag = 0;
    /**
     * Empty until a speed button is pressed; refresh treats empty like FAST.
     */
    private String RATE = "";
    /**
     * Copies of the date and time field texts, taken in init and changeState.
     */
    private String date = "";
    private String begin = "";
    private String end = "";

    /**
     * The replay timer: replaced by refresh and cancelled by the last point, the speed buttons,
     * the menu, back and onDestroy.
     */
    private Timer timer;
    /**
     * A no-argument Handler binds to the looper of the constructing thread, which for an activity
     * is the main thread. Its cases therefore run there and may touch the views and the map.
     */
    public RunningTrack() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Stores the vehicle list Net parsed and lays the overlay image on the map; an
                    // exception such as a missing list is caught and logged.
                    case getListOk:
                        UIUtils.closeProgressDialog();
                        try {
                            FindCarData obj = (FindCarData) msg.obj;
                            resultList = obj.getFindCarListResult();
                            Log.e("", "观光车集合的大小" + resultList.size());
                            AddMap();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("MyErrorLog", e.toString());
                        }
                        break;
                    // The overlay image is added even when the list request failed.
                    case getListFail://失败
                        UIUtils.closeProgressDialog();
                        Toast.makeText(act, "联网失败。", Toast.LENGTH_SHORT).show();
                        AddMap();
                        break;
                    // Starts the replay. msg.obj may be null or hold fewer than two points;
                    // refresh ignores both.
                    case getHistorySucc:
                        UIUtils.closeProgressDialog();
                        List<FindCarLineBean.DataBean> list = (List<FindCarLineBean.DataBean>) msg.obj;
                        refresh(list);
                        break;
                    case getHistoryFail:
                        UIUtils.closeProgressDialog();
                        Toast toast = Toast.makeText(act, "所选车辆暂时没有数据。", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        break;
                    // Acts only once the menu adapter exists. It wipes the map, resets the replay
                    // index and refetches when at least one vehicle is selected. The overlay image
                    // is re-added in every case.
                    case refresh:
                        if (adapter!=null) {
                            map.clear();
                            index=0;
                            selectList = adapter.getSelect();
                            if (selectList.size() != 0) {
                                getData();
                                text.setText(selectList.get(0).getVehicleNumber());
                            }
                        }
                        AddMap();
                        break;
                }
            }
        };
    }
    /**
     * Patterns of the date fields and of the begin and end time fields.
     */
    SimpleDateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat time = new SimpleDateFormat("HH:mm");
    /**
     * One calendar is shared by both pickers, so each picker opens on the last value picked, not
     * on the field's text.
     */
    Calendar dateAndTime=Calendar.getInstance(Locale.CHINA);
    /**
     * monthOfYear is 0-based like Calendar.MONTH, so it is stored as given. upDateDate then writes
     * the result into the field that flag names.
     */
    DatePickerDialog.OnDateSetListener dateListener=new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };
    /**
     * Only hour and minute change here; the date picked earlier stays in the calendar, but
     * upDateDate formats only the part that matches flag.
     */
    TimePickerDialog.OnTimeSetListener timeListener=new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            dateAndTime.set(Calendar.HOUR_OF_DAY,hourOfDay);
            dateAndTime.set(Calendar.MINUTE,minute);
            upDateDate();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_track);
        // Must run before mapView is read, since this is what assigns the field.
        ButterKnife.inject(this);
        act = this;
        map = mapView.getMap();
        // The map starts on a fixed centre; getData later moves it to the average of the track's
        // points.
        MapUtil.setMapCenter(mapView.getMap(), 30.748816,120.786158);
        // The Volley queue used by Net and getPoints; onDestroy stops it.
        MyQueue = Volley.newRequestQueue(act);
        init();
    }
    /**
     * Next position in the list being replayed. The timer thread advances it, and refresh,
     * changeState and the refresh message set it back to 0.
     */
    private int index = 0;

    /**
     * Draws the part of the track replayed so far: a red polyline through every point with both
     * coordinates, a start marker at the first such point, and the car marker at the last one,
     * turned by the last entry's angle. It runs on the timer thread; only the info window is
     * posted to the UI thread. isLastElement cancels the timer first, so the tick that draws the
     * final point is the last.
     */
    protected void drawHistoryPath(List<FindCarLineBean.DataBean> result, final boolean isLastElement) {
        if (isLastElement) {
            timer.cancel();
        }
        //驾驶路线
        List<LatLng> curLatLngList = new ArrayList<>();
        for (FindCarLineBean.DataBean bean : result) {
            double latitude = bean.getLatestLatitude();
            double longitude = bean.getLatestLongitude();
            // A point with either coordinate 0 is left out of the line and of the marker
            // positions.
            if (latitude == 0 || longitude == 0) {
                continue;
            }
            curLatLngList.add(new LatLng(latitude, longitude));
        }
        // With no drawable points nothing is drawn.
        if (curLatLngList.size() > 0) {
            // Each call adds a new polyline over the whole prefix, on top of those from earlier
            // ticks; the colour 0xAAFF0000 is ARGB, a partly transparent red.
            map.addOverlay(new PolylineOptions().width(10).color(0xAAFF0000).points(curLatLngList));
        } else {
            return;
        }
        // Only the first and last entries place markers, and the markers sit on curLatLngList,
        // which holds only the kept points.
        for(int i=0;i<result.size();i++){
            final FindCarLineBean.DataBean dataBean = result.get(i);


        if (i==0){
//                开始
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
            MarkerOptions markerOptions = new MarkerOptions().position(curLatLngList.get(0))
                    .icon(descriptor)
                    .draggable(false);
            // The start marker is added only while mStartMarker is null, so once per replay.
            if (mStartMarker == null) {
                mStartMarker = (Marker) map.addOverlay(markerOptions);
            }
        }
        if (i==result.size()-1){
//                结束
            BitmapDescriptor bitmapDescriptor = getBitmapDescriptor(dataBean.getAngle());
            MarkerOptions markerOptions = new MarkerOptions().position(curLatLngList.get(curLatLngList.size() - 1))
                    .icon(bitmapDescriptor)
                    .draggable(false);
            // The previous car marker is removed so that one car shows at a time.
            if (mCarMarker != null) {
                mCarMarker.remove();
            }
            try {
                mCarMarker = (Marker) map.addOverlay(markerOptions);
                // On the final point the info window is hidden; on earlier points it shows the
                // last entry's speed and log time.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isLastElement) {
                            map.hideInfoWindow();
                        } else {
                            addDescInfo(mCarMarker.getPosition(), (int) dataBean.getCurrentSpeed(),dataBean.getLogTime());
                        }
                    }
                });
            } catch (Exception e) {
                Log.d("wisely", e.getMessage());
            }
        }
        }

    }
    /**
     * Shows a bubble at the car with the time and speed: green for 1 to 29 km/h and red above 30,
     * so 45 gives the red background. Any other speed, meaning 30, 0 or a negative value, hides
     * the window instead.
     */
    private void addDescInfo(LatLng latLngInfo, int speed,String time) {
        View view = LayoutInflater.from(act).inflate(R.layout.track_info, null);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_track);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_track_time);
        TextView tv_rate = (TextView) view.findViewById(R.id.tv_track_rate);
        tv_time.setText(time);
        if (speed > 0 && speed < 30) {
            tv_rate.setText(speed + "km/h\t正常行驶");
            ll.setBackgroundResource(R.drawable.car_green);
            mInfoWindow = new InfoWindow(view, latLngInfo, -15);
            try {
                map.showInfoWindow(mInfoWindow);
                mapView.invalidate();
            } catch (Exception e) {
                Log.d("wisely", e.getMessage());
            }
        } else if (speed > 30) {
            tv_rate.setText(speed + "km/h\t超速");
            ll.setBackgroundResource(R.drawable.car_red);
            mInfoWindow = new InfoWindow(view, latLngInfo, -15);
            map.showInfoWindow(mInfoWindow);
        } else {
            map.hideInfoWindow();
        }
    }

    /**
     * Eight car icons, one for each 45-degree sector of heading, loaded once with the activity.
     */
    BitmapDescriptor car1 = BitmapDescriptorFactory
            .fromResource(R.drawable.vehicle1);
    BitmapDescriptor car2 = BitmapDescriptorFactory
            .fromResource(R.drawable.vehicle2);
    BitmapDescriptor car3 = BitmapDescriptorFactory
            .fromResource(R.drawable.vehicle3);
    BitmapDescriptor car4 = BitmapDescriptorFactory
            .fromResource(R.drawable.vehicle4);
    BitmapDescriptor car5 = BitmapDescriptorFactory
            .fromResource(R.drawable.vehicle5);
    BitmapDescriptor car6 = BitmapDescriptorFactory
            .fromResource(R.drawable.vehicle6);
    BitmapDescriptor car7 = BitmapDescriptorFactory
            .fromResource(R.drawable.vehicle7);
    BitmapDescriptor car8 = BitmapDescriptorFactory
            .fromResource(R.drawable.vehicle8);

    /**
     * Maps a heading in degrees to the icon of its 45-degree sector; each sector is open below and
     * closed above, so 100 gives car2 and 360 gives car7. Angles of 45 or less, including 0 and
     * negatives, and angles above 360 all give car8.
     */
    private BitmapDescriptor getBitmapDescriptor(int angle) {
        if (angle > 45 && angle <= 90) {
           return car1;
        } else if (angle > 90 && angle <= 135) {
            return car2;
        } else if (angle > 135 && angle <= 180) {
            return car3;
        } else if (angle > 180 && angle <= 225) {
            return car4;
        } else if (angle > 225 && angle <= 270) {
            return car5;
        } else if (angle > 270 && angle <= 315) {
            return car6;
        } else if (angle > 315 && angle <= 360) {
            return car7;
        } else {
            return car8;
        }
    }
    /**
     * Bubble for a Cargps point. The raw speed is divided by 10 first, so 355 shows 35 km/h in
     * red. Only the text after the first space of strDTime is shown; if there is no space, indexOf
     * gives -1 and the whole string is shown. The speed ranges match addDescInfo, but the green
     * bubble uses offset 0.
     */
    private void addInfo(LatLng latLngInfo, Cargps cargps) {
        View view = LayoutInflater.from(act).inflate(R.layout.track_info, null);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_track);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_track_time);
        TextView tv_rate = (TextView) view.findViewById(R.id.tv_track_rate);
        int speed = cargps.getSpeed() / 10;
        String strDTime = cargps.getStrDTime();
        tv_time.setText(strDTime.substring(strDTime.indexOf(" ") + 1));
        if (speed > 0 && speed < 30) {
            tv_rate.setText(speed + "km/h\t正常行驶");
            ll.setBackgroundResource(R.drawable.car_green);
            mInfoWindow = new InfoWindow(view, latLngInfo, 0);
            map.showInfoWindow(mInfoWindow);
        } else if (speed > 30) {
            tv_rate.setText(speed + "km/h\t超速");
            ll.setBackgroundResource(R.drawable.car_red);
            mInfoWindow = new InfoWindow(view, latLngInfo, -15);
            map.showInfoWindow(mInfoWindow);
        } else {
            map.hideInfoWindow();
        }
    }


    /**
     * Sets the title and hides the menu button. It fills both date fields with today and the end
     * time field with dateFotmat05 of the current time, then fetches the track for the intent's
     * vehicle id. The begin time field keeps its layout text.
     */
    private void init() {
        text.setText("观光车行驶轨迹");
        menu.setImageResource(R.drawable.icon_menu);
        menu.setVisibility(View.GONE);
        tv_track_date.setText(StringUtils.dateFotmat(System.currentTimeMillis()));
        //结束日期
        tv_track_date2.setText(StringUtils.dateFotmat(System.currentTimeMillis()));
        //结束时间
        tv_track_end.setText(StringUtils.dateFotmat05(System.currentTimeMillis()));
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            id = intent.getStringExtra("id");
        }
        date = tv_track_date.getText().toString().trim();
        begin = tv_track_begin.getText().toString().trim();
        end = tv_track_end.getText().toString().trim();
        getData();
    }

    /**
     * Requests the track of vehicle id between the texts of the two date fields, and the reply
     * arrives through the Subscriber. When rspCode is "1", the list goes to the handler as
     * getHistorySucc, which starts the replay; any other code or an error only shows a toast.
     */
    private void getData() {
        String beginDate = tv_track_date.getText().toString().trim();
        String endDate = tv_track_date2.getText().toString().trim();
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
            public void onNext(FindCarLineBean dataBeanList) {
                if (dataBeanList.getRspCode().equals("1")) {
                    List<FindCarLineBean.DataBean> data = dataBeanList.getData();
                    if (data != null) {
                        // With two or more points the map centres on the average of those with
                        // both coordinates, as the line leaves the others out, e.g. latitudes
                        // 30.0, 0 and 30.2 give 30.1. A single point is reported as no track, the
                        // same as none.
                        if (data.size() >1) {
                            double latitudes=0;
                            double longitudes=0;
                            int count=0;
                            for (FindCarLineBean.DataBean dataBean : data) {
                                if (dataBean.getLatestLatitude() == 0 || dataBean.getLatestLongitude() == 0) {
                                    continue;
                                }
                                latitudes+=dataBean.getLatestLatitude();
                                longitudes+=dataBean.getLatestLongitude();
                                count++;
                            }
                            if (count > 0) {
                                MapUtil.setMapCenter(map, latitudes/count, longitudes/count);
                            }
                        } else {
                            ToastUtils.showToast(act, "该时间段没有行驶轨迹");
                        }
                    }
                    // Sent even when data is null or holds one point; refresh then returns without
                    // drawing.
                    Message msg = handler.obtainMessage(getHistorySucc,data);
                    handler.sendMessage(msg);
                } else {
                    Toast.makeText(getBaseContext(), "请求失败!", Toast.LENGTH_SHORT).show();
                    LogUtil.d("获取车辆点位失败,onNext");
                }
            }
        }, intParams(beginDate, endDate));
    }

    /**
     * Request parameters: carId from id plus the two given date strings. HashMap keeps a null id
     * as a null value.
     */
    private Map<String, String> intParams(String beginTime, String endTime) {
        Map<String, String> map = new HashMap<String,
                String>(8);
        map.put("carId", id);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        return map;
    }

    /**
     * Fetches the vehicle list with a GET to FindCarList and parses the JSON with Gson into
     * FindCarData, then posts getListOk. Any Volley error posts getListFail.
     */
    private void Net() {
        String path = Constants.SERVER_PATH + "/XQS_HOST/CarSchedulingConfig"
                + ".svc/rest/";
        String url = path + "FindCarList";
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                FindCarData obj = gson.fromJson(response.toString(), FindCarData.class);
                Log.e("MyErrorLog", obj.toString());
                Message msg = handler.obtainMessage(getListOk, obj);
                handler.sendMessage(msg);
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("MyErrorLog", error.toString());
                handler.sendEmptyMessage(getListFail);
            }
        };
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                url, (JSONObject) null, listener, errorListener);
        MyQueue.add(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * All listed views share this method; clicks that ClickUtils reports as too fast are dropped
     * before the switch.
     */
    @OnClick({R.id.btn_return, R.id.menu, R.id.tv_track_date,R.id.rb_track_fast,R.id.rb_track_slow,R.id.tv_track_begin,
            R.id.tv_track_end,R.id.tv_track_look,R.id.tv_track_date2})
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()){
            //忽略过快的重复点击
            return;
        }
        switch (v.getId()) {
            // Closes the vehicle menu if it is open and drops util, so the next menu press builds
            // a new one. Otherwise it leaves the activity and stops any replay.
            case R.id.btn_return:
                if (util != null) {
                    if (util.isShow()) {
                        util.dismiss();
                        util = null;
                    } else {
                        finish();
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                } else {
                    finish();
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                break;
            // Acts only once resultList has arrived; opening the menu also stops the replay.
            case R.id.menu:
                if (resultList!=null) {
                    if (util != null) {
                        if (util.isShow()) {
                            util.dismiss();
                        } else {
                            util.ShowAsDropDown();
                            timer.cancel();
                        }
                    } else {
                        ShowMenu(v);
                        timer.cancel();
                    }
                }
                break;
            //快
            case R.id.rb_track_fast:
                // Stops the running replay and refetches through changeState, so the new reply
                // replays at the new RATE.
                if (timer != null) {
                    timer.cancel();
                }
                RATE = FAST;
                rb_fast.setChecked(true);
                rb_slow.setChecked(false);
                changeState();
                break;
            case R.id.rb_track_slow:
                if (timer != null) {
                    timer.cancel();
                }
                //慢
                RATE = SLOW;
                rb_fast.setChecked(false);
                rb_slow.setChecked(true);
                changeState();
                break;
            // flag tells upDateDate which field the picked value goes into.
            case R.id.tv_track_date:
                flag = DATE;
                selectDate();
                break;
            case R.id.tv_track_date2:
                flag = DATE2;
                selectDate();
                break;

            case R.id.tv_track_begin:
                flag = BEGIN;
                selectTime();
                break;
            case R.id.tv_track_end:
                flag = END;
                selectTime();
                break;
            // Refetches with the current date fields without touching the map; refresh clears it
            // once a reply with two or more points arrives.
            case R.id.tv_track_look:
                getData();
                break;
        }
    }

    /**
     * GET to FindPointListNew, with dtbefore and dtend built from one date plus the begin and end
     * times and ":00" seconds. Spaces become %20 so the values fit in the URL: date D and begin
     * 08:30 give dtbefore=D%2008:30:00. run() is called directly, so the request is built and
     * queued on the calling thread. A non-empty reply list posts getHistorySucc; an empty one or
     * an error posts getHistoryFail.
     */
    private void getPoints(final String phone, final String date, final String begin, final String end) {
        UIUtils.showProgressDialog(this, "数据加载中...");
        new Runnable() {
            @Override
            public void run() {
                String path = Constants.SERVER_PATH + "/XQS_HOST/CarDispatchConfig.svc/rest/";
                String url = path + "FindPointListNew";
                String uri = url + "?dtbefore=" + date + " " + begin + ":00" + "&dtend=" + date + " " + end + ":00" + "&phone=" + phone;

                String replace = uri.replace(" ", "%20");
                StringRequest request = new StringRequest(Request.Method.GET, replace, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        NewGetHistoryPointResult historyPointBean = gson.fromJson(response, NewGetHistoryPointResult.class);
                        list = historyPointBean.getFindPointListNewResult();
                        if (list != null && list.size() > 0) {
                            Message msg = new Message();
                            msg.what = getHistorySucc;
                            msg.obj = list;
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessage(getHistoryFail);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        handler.sendEmptyMessage(getHistoryFail);
                        Log.e("MyErrorLog", "" + error);
                    }
                });
                MyQueue.add(request);

            }
        }.run();
    }


    /**
     * Builds a 4-column grid of the vehicles that ModifyData keeps, with a false flag for each
     * entry of resultList, and shows it in a ShowMenuUtil popup as tall as the screen minus 100
     * pixels. The adapter gets a fifth of the screen width as column width, e.g. 216 px on a 1080
     * px screen, and it also gets the handler and the popup.
     */
    private void ShowMenu(View v) {
        //获取屏幕宽高
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int columnWidth = width / 5;
        int height = metrics.heightPixels;
        GridView gridView = new GridView(act);
        gridView.setColumnWidth(200);
        gridView.setHorizontalSpacing(10);
        gridView.setNumColumns(4);
        gridView.setVerticalSpacing(10);
        gridView.setBackgroundColor(Color.WHITE);
        checkList = new ArrayList<>();
        int resultSize = resultList.size();
        for (int i = 0; i < resultSize; i++) {
            checkList.add(false);
        }
        adapter = new MenuGridViewAdapter(ModifyData(resultList),
                checkList, act,
                columnWidth,
                handler);
        gridView.setAdapter(adapter);
        util = new ShowMenuUtil(gridView,
                Gravity.BOTTOM,
                v,
                act);
        util.setHeightAndWidth(height - 100, width);
        adapter.setMenuUtil(util);
        util.ShowAsDropDown();

    }

    /**
     * Keeps, in their order, the vehicles whose phone is not in the filterData array resource; the
     * result is also stored in the data field.
     */
    private List<Result> ModifyData(List<Result> allResults) {
        //去掉号码在filterData中的车辆
        String[]data=getResources().getStringArray(R.array.filterData);
        List<String> filterList=new ArrayList<>();
        Collections.addAll(filterList,data);
        this.data = new ArrayList<>();
        int size = allResults.size();
        for (int i = 0; i < size; i++) {
            Result result = allResults.get(i);

            if (!filterList.contains(result.getPhone())){
                this.data.add(result);
            }
        }
        return this.data;
    }

    /**
     * Back follows the return button's rules, except util is not reset to null here; other keys
     * get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (util != null) {
                if (util.isShow()) {
                    util.dismiss();
                } else {
                    finish();
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            } else {
                finish();
                if (timer != null) {
                    timer.cancel();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lays the image mymap over the rectangle between the two corner points. map.clear removes
     * this overlay, so every path that clears the map calls this again.
     */
    private void AddMap() {
        ShowMap = BitmapDescriptorFactory.fromResource(R.drawable.mymap);
        LatLng southwest = new LatLng(22.911702, 112.960767);
        LatLng northeast = new LatLng(22.952641, 113.008269);
        LatLngBounds bounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();

        if (ShowMap != null) {
            GroundOverlayOptions overlayOptions = new GroundOverlayOptions()
                    .positionFromBounds(bounds).image(ShowMap)
                    .transparency(0.8f);
            map.addOverlay(overlayOptions);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    /**
     * Stops the request queue, frees the overlay image and cancels any replay, then clears the map
     * before the MapView is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyQueue.stop();
        if (ShowMap != null) {
            ShowMap.recycle();
            ShowMap = null;
            }
        if (timer != null) {
            timer.cancel();
        }
            map.clear();
        mapView.onDestroy();

        }
    /**
     * Starts a replay of list. points begins with the first entry, and each tick appends
     * list[index] and redraws. With 3 entries, the first tick draws entries 0 to 1 and the second
     * draws 0 to 2 with isLastElement true, which cancels the timer. Fewer than two entries start
     * nothing and leave the map as it is. Otherwise the map is cleared, the overlay is re-added
     * and mStartMarker is reset for drawHistoryPath.
     */
    private void refresh(final List<FindCarLineBean.DataBean> list) {
        if (list==null ||list.size()<2) {
            return;
        }
        final List<FindCarLineBean.DataBean> points = new ArrayList<>();
        index=0;
        points.add(list.get(index++));
        map.clear();
        AddMap();
        mStartMarker = null;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // index keeps growing after the last point until the cancel takes effect; this
                // check keeps list.get in range.
                if (index < list.size()) {
                    points.add(list.get(index));
                    drawHistoryPath(points, index + 1 == list.size());
                }
                index++;
            }
        };
        // A replay still running stops first, so that one timer advances index. A daemon timer, so
        // it does not keep the process alive. FAST and empty RATE tick every second, SLOW every 5
        // seconds.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(true);
        if (RATE.equals(FAST)) {
            timer.schedule(timerTask, 0, 1000);
        } else if (RATE.equals(SLOW)) {
            timer.schedule(timerTask, 0, 5000);
        }else{
            timer.schedule(timerTask, 0, 1000);
        }
    }
    /**
     * Resets the replay index and the map, stores the field texts and fetches again; the reply
     * then replays at the current RATE.
     */
    private void changeState() {
        index=0;
        map.clear();
        AddMap();
        date = tv_track_date.getText().toString().trim();
        begin = tv_track_begin.getText().toString().trim();
        end = tv_track_end.getText().toString().trim();
        getData();
    }



    /**
     * Opens a date picker on the shared calendar's date; the choice comes back through
     * dateListener.
     */
    private void selectDate() {
        DatePickerDialog dateDlg=new DatePickerDialog(act,dateListener,dateAndTime.get(Calendar.YEAR),
                dateAndTime.get(Calendar.MONTH),
                dateAndTime.get(Calendar.DAY_OF_MONTH));
        dateDlg.show();
    }

    /**
     * Writes the picked date or time into the field that flag names.
     */
    private void upDateDate() {
        // Dates are written with fmtDate and times with time; a flag of 0 matches no case and
        // changes nothing.
        switch(flag){
            case DATE:
                tv_track_date.setText(fmtDate.format(dateAndTime.getTime()));
                break;
            case DATE2:
                tv_track_date2.setText(fmtDate.format(dateAndTime.getTime()));
                break;
            case BEGIN:
                tv_track_begin.setText(time.format(dateAndTime.getTime()));
                break;
            case END:
                tv_track_end.setText(time.format(dateAndTime.getTime()));
                break;
        }
    }

    /**
     * Opens a 24-hour time picker on the calendar's hour and minute; the choice comes back through
     * timeListener.
     */
    private void selectTime() {
        TimePickerDialog timePickerDialog=new TimePickerDialog(act,timeListener,dateAndTime.get(Calendar.HOUR_OF_DAY),
                dateAndTime.get(Calendar.MINUTE),
                true);
        timePickerDialog.show();
    }

}
