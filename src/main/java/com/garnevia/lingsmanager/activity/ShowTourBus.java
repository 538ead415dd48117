/*
 * Shows the live positions of sightseeing cars on a Baidu map. onCreate builds a title bar over a
 * MapView, and init wires the map listeners, a Volley queue and a station helper, then starts a
 * Timer. After 3 seconds, and then every 5 minutes, the timer fetches all cars; the main-thread
 * handler hands the list to the station helper. When a car list reaches callback, it is drawn as
 * heading-based markers with speed labels. Zoom changes rebuild only the labels, because their
 * latitude offset depends on zoom. Tapping a marker opens an info window that links to the car's
 * track, and onDestroy stops the queue and the timer before clearing the map.
 */
package com.garnevia.lingsmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.FileTileProvider;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.Tile;
import com.baidu.mapapi.map.TileOverlay;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.TileProvider;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.Gson;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.FindAllCarInfosBean;
import com.garnevia.lingsmanager.bean.FindAllCarInfosBean.DataBean;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.UIUtils;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Acts as its own listener for clicks, map status changes, marker taps, map load, and
 * station-helper results, and as the Callback that receives car lists to draw.
 */
public class ShowTourBus extends BaseActivity implements View.OnClickListener, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener, IStationUtilListener, BaiduMap.OnMapLoadedCallback, Callback<List<FindAllCarInfosBean.DataBean>> {
    /**
     * Zoom range reported by the offline tile provider in offlineTile.
     */
    private static final int MAX_LEVEL = 21;
    private static final int MIN_LEVEL = 3;
    private FindListResultBean res;
    private Activity act;
    private LinearLayout layout;
    private ArrayList<MyStation> StationList;
    private UiSettings mUiSettings;
    private LatLng ShowCarInfoPosition;
    private String markerTitle;
    /**
     * Distance in pixels between the two fingers when the second one touched down; the touch
     * listener compares the distance at lift-off against it.
     */
    private double nLenStart = 0;
    /**
     * onMarkerClick recenters the map on the tapped car only while this is true.
     */
    private boolean isChange = true;
    /**
     * Makes the first car result or failure close the loading dialog opened by StartTimer; later
     * results leave the UI alone, and ShowCarFail shows its toast only the first time.
     */
    private boolean OneShow = true;
    /**
     * Set by StopTimer; a timer run that checks it afterwards sends no further request.
     */
    private boolean isDestory = false;
    /**
     * Text label overlays drawn beside the car markers, kept apart from markeList so a zoom change
     * can rebuild labels without touching markers.
     */
    private ArrayList<Overlay> ovList;
    /**
     * Zoom level the current labels were built for; starts at 16 to match the initial map status.
     */
    private float LastZoom;
    private List<Marker> markeList;
    private List<Marker> StationMarkerList;
    private RequestQueue MyQueue;
    private BaiduMap map;
    private MapView mapView;
    private TileProvider tileProvider;
    MapStatusUpdate mMapStatusUpdate;
    private TileOverlay tileOverlay;
    private Tile offlineTile;
    private TimerTask task;
    private Timer timer;
    private MyStationUtil stationUtil;
    private List<GetAllStationInfoResult> StationInfoList;
    private List<FindListResultBean> noSameList;
    private BitmapDescriptor stationIcon;
    private BitmapDescriptor car1;
    private BitmapDescriptor car2;
    private BitmapDescriptor car3;
    private BitmapDescriptor car4;
    private BitmapDescriptor car5;
    private BitmapDescriptor car6;
    private BitmapDescriptor car7;
    private BitmapDescriptor car8;
    private BitmapDescriptor ShowMap;
    private Overlay picture;
    private ShowMenuUtil ShowStation;
    private RelativeLayout title;
    /**
     * what codes for messages posted to handler; each value selects one branch of handleMessage.
     */
    private final int ShowCarOk = 8;
    private final int ShowCarFail = 9;
    private final int ShowCarInfoOK = 11;
    private final int ShowCarInfoFail = 12;
    private final int GetStationOK = 13;
    private final int GetStationFail = 14;
    /**
     * Counts first-run setup in the timer task; only the run that sees 0 creates the icons and
     * ground overlay.
     */
    private int LoadCount = 0;
    private boolean mapLoaded = false;
    private boolean getStationPoint;
    /**
     * Base latitude shift for speed labels at zoom 16; getModifiedLatLng scales it per zoom level.
     */
    private float modify = (float) 0.002;

    /**
     * Starts this screen from any Context.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ShowTourBus.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        // Initial center; init sets the same center and zoom again on the map object.
        LatLng cenpt = new LatLng(22.932417, 112.984168);
//地图初始化
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(16)
                .build();
        //定义MapViewOption属性
        BaiduMapOptions mapOptions = new BaiduMapOptions().mapStatus(mMapStatus);
        // Built in code with options so the map opens at the status above rather than a default
        // one.
        mapView = new MapView(act, mapOptions);
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Handles only the two-finger case. For ACTION_POINTER_UP, Android still counts
                // the lifting finger, so a count of 2 means going from two fingers to one.
                int nFingerNum = event.getPointerCount();
                int nMoveX = 0, nMoveY = 0;
                float nX = 0, nY = 0;
                int action = event.getAction();
                // A second finger went down: record the starting finger distance.
                if (((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) && nFingerNum == 2)
                {
                    for (int i = 0; i < nFingerNum; i++) {
                        nX = event.getX(i);
                        nY = event.getY(i);
                        Point nPoint = new Point((int) nX, (int) nY);
                    }
                    // Euclidean distance of the two pointers, using whole pixels, for example dx
                    // 60 and dy 80 give 100.
                    nMoveX = (int) event.getX(0) - (int) event.getX(1);
                    int nnMoveX = Math.abs(nMoveX);
                    nMoveY = (int) event.getY(0) - (int) event.getY(1);
                    int nnMoveY = Math.abs(nMoveY);
                    nLenStart = Math.sqrt((double) nnMoveX * nnMoveX + (double) nnMoveY * nnMoveY);
                } else if (((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) && nFingerNum == 2)
                {
                    //多点触摸
                    for (int i = 0; i < nFingerNum; i++) {
                        nX = event.getX(i);
                        nY = event.getY(i);
                        Point nPoint = new Point((int) nX, (int) nY);
                    }
                    nMoveX = (int) event.getX(0) - (int) event.getX(1);
                    int nnMoveX = Math.abs(nMoveX);
                    nMoveY = (int) event.getY(0) - (int) event.getY(1);
                    int nnMoveY = Math.abs(nMoveY);
                    double nLenEnd = Math.sqrt((double) nnMoveX * nnMoveX + (double) nnMoveY * nnMoveY);
                    // Example: fingers 100 px apart at the start and 250 px at lift-off zoom in by
                    // one level; any equal or shorter end distance zooms out by one.
                    if (nLenEnd > nLenStart)
                    //放大
                    {
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.zoomTo(map.getMapStatus().zoom + (float) 1.0);
                        map.animateMapStatus(mMapStatusUpdate);
                    } else {
                        //缩小
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.zoomTo(map.getMapStatus().zoom - (float) 1.0);
                        map.animateMapStatus(mMapStatusUpdate);
                    }
                }
                // Every touch event reaching this listener is reported as consumed.
                return true;
            }
        });
        layout = new LinearLayout(act);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The title bar is inflated on its own so initView can find its views through this field.
        title = (RelativeLayout) View.inflate(act, R.layout.title_bar, null);
        RelativeLayout.LayoutParams make_title = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        title.setLayoutParams(make_title);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mapView.setLayoutParams(layoutParams);
        layout.addView(title);
        layout.addView(mapView);
        // init runs after the content view is set; it reads title through initView and starts the
        // timer.
        this.setContentView(layout);
        init();
    }

    /**
     * Fetches all vehicle positions. The response is handled on the main thread and handed to
     * handler as ShowCarOk with the list, which may be null, or as ShowCarFail.
     */
    private void getData() {
        //取车辆位置信息
        String path = Constants.SERVER_PATH + "/msapi/v1.0/VehicleSchedulingService/VehicleScheduling/FindAllCarInfos";
        // Endpoint for the list of all cars, built from the configured server root.
        LogUtil.d("dizhi=" + path);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, path, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                FindAllCarInfosBean carInfosBean = gson.fromJson(response.toString(), FindAllCarInfosBean.class);
                if (carInfosBean.getRspCode().equals("1")) {
                    final List<FindAllCarInfosBean.DataBean> data = carInfosBean.getData();
                    if (data != null && data.size() > 0) {
                        // Centers on the mean position at zoom 13 before the markers are drawn; at
                        // zoom 13, getModifiedLatLng adds no label offset.
                        MapStatusUpdate textStatus = MapStatusUpdateFactory.newLatLngZoom(getCenterLatLng(data), 13);
                        map.setMapStatus(textStatus);
                    }
                    // data may be null here; the handler shows an empty-data toast in that case.
                    Message message = handler.obtainMessage(ShowCarOk, data);
                    handler.sendMessage(message);
                } else {
                    Toast.makeText(getBaseContext(), "请求失败!", Toast.LENGTH_SHORT).show();
                    LogUtil.d("获取车辆点位失败");
                    handler.sendEmptyMessage(ShowCarFail);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getBaseContext(), "请求失败!", Toast.LENGTH_SHORT).show();
                LogUtil.d("获取车辆点位失败");
                handler.sendEmptyMessage(ShowCarFail);
            }
        });
        // Volley delivers onResponse and onErrorResponse on the main thread, so map and Toast
        // calls in them run there.
        MyQueue.add(request);
    }

    /**
     * Plain arithmetic mean of the coordinates of the cars that have them. For example, cars at
     * latitude 22.90 and 22.94 give 22.92. With no such car, a count of 0 yields NaN.
     */
    private LatLng getCenterLatLng(List<FindAllCarInfosBean.DataBean> data) {
        double sumLat = 0.0, sumLng = 0.0;
        // The count is a double, so an empty sum divides to NaN instead of throwing.
        double count = 0;
        for (FindAllCarInfosBean.DataBean bean : data) {
            // Coordinates arrive as strings; a car without them is left out, and a non-numeric
            // value throws NumberFormatException here.
            if (TextUtils.isEmpty(bean.getLatitude()) || TextUtils.isEmpty(bean.getLongitude())) {
                continue;
            }
            sumLat += Double.valueOf(bean.getLatitude());
            sumLng += Double.valueOf(bean.getLongitude());
            count++;
        }
        return new LatLng(sumLat / count, sumLng / count);
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mapView.onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mapView.onResume();
    }

    /**
     * Stops the queue, cancels the requests in it and stops the timer before clearing the map, so
     * no later response or run draws on it. mapView.onDestroy() comes last because the steps before
     * it still use map.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyQueue.stop();
        MyQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        StopTimer();
        // ShowMap exists only after the first timer run, which waits 3 seconds, so it can still be
        // null here.
        if (ShowMap != null) {
            ShowMap.recycle();
            ShowMap = null;
        }
        // Removes every overlay still on the map, including markers, labels and the ground image.
        map.clear();
        mapView.onDestroy();
    }

    private void initView() {
        TextView tv_title = (TextView) title.findViewById(R.id.tv_title);
        tv_title.setText("观光车实时位置");
        ImageView menu = (ImageView) title.findViewById(R.id.menu);
        menu.setImageResource(R.drawable.icon_menu);
        menu.setOnClickListener(this);
        // The menu gets a listener but stays hidden; onClick acts only on the return button.
        menu.setVisibility(View.GONE);
        ImageView btn_return = (ImageView) title.findViewById(R.id.btn_return);
        btn_return.setOnClickListener(this);
        // Both marker lists exist before the timer starts, because drawing adds to them.
        markeList = new ArrayList<Marker>();
        StationMarkerList = new ArrayList<Marker>();
        //定时器
        StartTimer();
    }

    private void init() {
        // map is needed by everything that follows, so it is taken from the view first.
        map = mapView.getMap();
        mUiSettings = map.getUiSettings();
        // Tilt and rotation are off, so only pan and zoom change the map status.
        mUiSettings.setOverlookingGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        // One queue serves every request on this screen and is stopped in onDestroy.
        MyQueue = Volley.newRequestQueue(act);
        // Marker taps, status changes and map load come back to this activity.
        map.setOnMarkerClickListener(this);
        map.setOnMapStatusChangeListener(this);
        map.setOnMapLoadedCallback(this);
        //地图状态显示设置
        MapStatus.Builder builder = new MapStatus.Builder();
        // 设置地图Zoom级别和中心点
        builder.zoom(16);
        builder.target(new LatLng(22.932417, 112.984168));
        mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        map.setMapStatus(mMapStatusUpdate);
        // The label list must exist before the first draw or zoom change uses it.
        ovList = new ArrayList<Overlay>();
        LastZoom = 16;
        // The helper is given this activity and registered through setCallback; the handler passes
        // each car list to it.
        stationUtil = new MyStationUtil(this);
        stationUtil.setCallback(this);
        map.showMapPoi(false);//关闭底图默认标注
        // Called last because it starts the timer, whose runs use map, MyQueue and the icon
        // fields.
        initView();
    }

    /**
     * Adds a tile layer served from the app's assets inside a fixed bounding box.
     */
    private void offlineTile() {
        // Drops any earlier tile layer, so calling this twice does not stack layers.
        if (tileOverlay != null) {
            if (map != null) {
                //清除已绘制的覆盖物
                tileOverlay.removeTileOverlay();
            }
        }
        tileProvider = new FileTileProvider() {

            @Override
            public int getMinDisLevel() {
                return MIN_LEVEL;
            }

            @Override
            public int getMaxDisLevel() {
                return MAX_LEVEL;
            }

            @Override
            public Tile getTile(int x, int y, int zoom) {
                Bitmap bm;
                //文件名，格式为：tiles/{zoom}/tile{x}_{y}.png
                String name = "tiles/" + zoom + "/tile" + x + "_" + y + ".png";
                // A missing asset yields null, and the provider returns no tile for that position.
                bm = getFromAssets(name);
                if (bm == null) {
                    return null;
                }
                // The Tile takes raw pixel bytes; the bitmap is recycled afterwards because the
                // bytes were already copied out.
                offlineTile = new Tile(bm.getWidth(), bm.getHeight(), toRawData(bm));
                bm.recycle();
                return offlineTile;
            }
        };
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        LatLng southwest = new LatLng(22.911702, 112.960767);
        LatLng northeast = new LatLng(22.952641, 113.008269);
        // Tiles are placed only within this southwest-to-northeast box, which is the same box used
        // for the ground image.
        LatLngBounds bounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();

        tileOverlayOptions.tileProvider(tileProvider);
        tileOverlayOptions.setPositionFromBounds(bounds);
        tileOverlay = map.addTileLayer(tileOverlayOptions);
    }

    /**
     * Clamps zoom to levels 16 to 17.
     */
    private void setMapStatusLimits() {
        LatLngBounds.Builder builder1 = new LatLngBounds.Builder();
        builder1.include(new LatLng(39.94001804746338, 116.41224644234747));
        builder1.include(new LatLng(39.90299859954822, 116.38359947963427));
        map.setMaxAndMinZoomLevel(17, 16);
    }

    /**
     * 从assets目录中读取瓦片图
     */
    public Bitmap getFromAssets(String name) {
        // Opens the path relative to the assets folder; any failure, including a missing file, is
        // printed and gives null.
        AssetManager am = getAssets();
        try {
            InputStream is = am.open(name);
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    byte[] toRawData(Bitmap bitmap) {
        // Four bytes per pixel, for example a 256×256 tile needs 262144 bytes.
        ByteBuffer buf = ByteBuffer.allocate(bitmap.getWidth() * bitmap.getHeight() * 4);
        bitmap.copyPixelsToBuffer(buf);
        byte[] data = buf.array();
        // clear only resets the buffer position, so the returned array keeps the pixel data.
        buf.clear();
        return data;
    }

    private void getPoint() {
        // The thread only builds and queues the request; Volley still delivers the response on the
        // main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The base address can be overridden by the system property; the endpoint name is
                // appended to it.
                String url = System.getProperty("lings.tourbus.base", "http://203.0.113.10:6868/RealtimeData/rest/") + "getcarrealtimedata";
                Log.e("", "获取所有车的位置的url:" + url);
                Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String rt = response.toString();
                        Gson gson = new Gson();
                        FindRealTimePointListBean result = gson.fromJson(rt, FindRealTimePointListBean.class);
                        Message message = handler.obtainMessage(ShowCarOk, result);
                        handler.sendMessage(message);
                    }
                };
                Response.ErrorListener errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("MyErrorLog", error.toString());
                        handler.sendEmptyMessage(ShowCarFail);
                    }
                };
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, listener, errorListener);
                MyQueue.add(request);
            }
        }.start();
    }

    /**
     * Redraws everything: all labels, car markers and station markers are removed first, then one
     * marker and one label are added per car, in list order.
     */
    private void ShowCarPoint(List<DataBean> points) {
        clearAddedOverlay();//clear overlay
        clearMarkers();
        clearStationMakers();
        for (int i = 0; i < points.size(); i++) {
            DataBean point = points.get(i);
            // Coordinates are parsed from strings; an empty or non-numeric value throws here and
            // stops the loop.
            LatLng latLng = getLatlng(point.getLatitude(), point.getLongitude());
            Bundle bundle = new Bundle();
            // The car and a "Car" tag ride on the marker, and onMarkerClick reads "result" back
            // from it.
            bundle.putSerializable("result", point);
            bundle.putString("ClassInfo", "Car");
            // The marker title holds the contact phone, which onMarkerClick stores in markerTitle.
            OverlayOptions markerOptions = new MarkerOptions().position(latLng).extraInfo(bundle).title(point.getContactPhone())
                    .icon(getBitmapDescriptor(point.getAngle()));
            markeList.add((Marker) map.addOverlay(markerOptions));

            TextOptions textOption = createTextOptions(point);
            // Each label is tracked in ovList so clearAddedOverlay and onMapStatusChange can
            // remove it.
            Overlay text = map.addOverlay(textOption);
            ovList.add(text);
        }
    }

    /**
     * 创建文字的base options
     */
    private TextOptions createTextOptions(DataBean point) {
        LatLng latlng = getLatlng(point.getLatitude(), point.getLongitude());
        // The label is shifted north by an amount that depends on the current zoom, which is why
        // labels are rebuilt when the zoom changes.
        LatLng newLatlng = getModifiedLatLng(latlng, map.getMapStatus().zoom);
        TextOptions textOption = new TextOptions().fontColor(Color.WHITE).fontSize(30).position(newLatlng);
        textOption.align(4, 32);
        // A car named "离线" gets a grey "offline" label with no speed; any other car shows its
        // speed with a speed-based color.
        if (!"离线".equals(point.getCarName())) {
            // The raw speed is divided by 10, for example 355 becomes 35.5, shown as "35.5km/h" on
            // a red background.
            float speed = point.getCurrentSpeed() / (float) 10;
            textOption.text(point.getCarName() + "┆" + speed + "km/h").bgColor(getColorBySpeed(speed));
        } else {
            textOption.text(point.getCarName() + "┆" + "离线").bgColor(Color.rgb(102, 102, 102));
        }
        return textOption;
    }

    private LatLng getLatlng(String latitude, String longitude) {
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    /**
     * Picks one of eight heading icons by 45° sector with upper bounds inclusive, for example 100
     * gives car2 and exactly 90 gives car1.
     */
    private BitmapDescriptor getBitmapDescriptor(int angle) {
        if (angle > 45 && angle <= 90)
            return car1;//45-90
        if (angle > 90 && angle <= 135)
            return car2;//90-135
        if (angle > 135 && angle <= 180)
            return car3;//135-180
        if (angle > 180 && angle <= 225)
            return car4;//180-225
        if (angle > 225 && angle <= 270)
            return car5;//225-270
        if (angle > 270 && angle <= 315)
            return car6;//270-315
        if (angle > 315 && angle <= 360)
            return car7;//315-360
        // Everything else falls through to car8: 0 to 45 inclusive, plus any negative angle or any
        // angle above 360.
        return car8;//0-45

    }

    /**
     * The label is shifted north by a zoom-dependent amount: 0.004 at zoom 15, 0.002 at zoom 16,
     * 0.001 at zoom 17, 0.0005 at zoom 18, roughly 0.00031 at 19, 0.00016 at 20, and 0.00008 at 21
     * and above. Below zoom 15 there is no shift.
     */
    private LatLng getModifiedLatLng(LatLng latlng, float zoom) {
        double Latitude = latlng.latitude;
        if (zoom >= 21)
            Latitude += modify / 24.5;
        if (zoom >= 20 && zoom < 21)
            Latitude += modify / 12.5;
        if (zoom >= 19 && zoom < 20)
            Latitude += modify / 6.5;
        if (zoom >= 18 && zoom < 19)
            Latitude += modify / (float) 4;
        if (zoom >= 17 && zoom < 18)
            Latitude += modify / (float) 2;
        if (zoom >= 16 && zoom < 17)
            Latitude += modify;
        if (zoom >= 15 && zoom < 16)
            Latitude += modify * 2;
        return new LatLng(Latitude, latlng.longitude);
    }

    /**
     * Removes each label from the map and then empties the list; the null check covers calls made
     * before init created the list.
     */
    private void clearAddedOverlay() {
        if (ovList != null) {
            int len = ovList.size();
            for (int i = 0; i < len; i++) {
                ovList.get(i).remove();
            }
            ovList.clear();
        }
    }

    /**
     * Removes car markers from the map and then empties the list, so the next draw starts from
     * none.
     */
    private void clearMarkers() {
        if (markeList != null) {
            int len = markeList.size();
            for (int i = 0; i < len; i++) {
                markeList.get(i).remove();
            }
            markeList.clear();
        }
    }

    /**
     * Removes station markers the same way; the list is created in initView.
     */
    private void clearStationMakers() {
        if (StationMarkerList != null) {
            int len = StationMarkerList.size();
            for (int i = 0; i < len; i++) {
                StationMarkerList.get(i).remove();
            }
            StationMarkerList.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title's return button finishes the activity.
        if (v.getId() == R.id.btn_return) {
            finish();
        }

    }

    // 设置定时器
    private void StartTimer() {
        // The dialog is closed by the handler on the first ShowCarOk or ShowCarFail.
        UIUtils.showProgressDialog(this,"正在加载观光车实时位置");
        timer = new Timer();
        // TimerTask.run executes on the Timer's own background thread, not the main thread.
        task = new TimerTask() {
            @Override
            public void run() {
                // The first run creates the icons below before its getData() request is sent.
                if (LoadCount == 0) {
                    car1 = BitmapDescriptorFactory.fromResource(R.drawable.vehicle1);
                    car2 = BitmapDescriptorFactory.fromResource(R.drawable.vehicle2);
                    car3 = BitmapDescriptorFactory.fromResource(R.drawable.vehicle3);
                    car4 = BitmapDescriptorFactory.fromResource(R.drawable.vehicle4);
                    car5 = BitmapDescriptorFactory.fromResource(R.drawable.vehicle5);
                    car6 = BitmapDescriptorFactory.fromResource(R.drawable.vehicle6);
                    car7 = BitmapDescriptorFactory.fromResource(R.drawable.vehicle7);
                    car8 = BitmapDescriptorFactory.fromResource(R.drawable.vehicle8);
                    ShowMap = BitmapDescriptorFactory.fromResource(R.drawable.mymap);
                    stationIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_station);
                    LatLng southwest = new LatLng(22.911702, 112.960767);
                    LatLng northeast = new LatLng(22.952641, 113.008269);
                    LatLngBounds bounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();
                    // The ground image is added only if its resource loaded, drawn over the same
                    // box as the offline tiles.
                    if (ShowMap != null) {
                        // At transparency 0.8 the base map stays visible under the image.
                        OverlayOptions ShowMapOpt = new GroundOverlayOptions().positionFromBounds(bounds).image(ShowMap).transparency(0.8f);
                        picture = map.addOverlay(ShowMapOpt);
                    }
                    // Raising the counter stops later runs from recreating the icons and adding
                    // another ground image.
                    LoadCount++;
                }
                // A run that starts after StopTimer has set the flag sends no request.
                if (!isDestory) {
                    getData();
                }
                // Logs the time of each run.
                Log.e("MyErrorLog", (df.format(new Date())));
            }
        };

        // First run after 3000 ms, then every 300000 ms, which is five minutes.
        timer.schedule(task, 3000, 300000);
    }

    //销毁定时器
    private void StopTimer() {
        // The flag is set before cancelling, so a run that checks it after this point skips
        // getData.
        isDestory = true;
        if (timer != null)
            timer.cancel();
    }

    /**
     * Only continuous status changes are handled, in onMapStatusChange; the start and finish
     * callbacks do nothing.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, final int reason) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        // Labels are rebuilt only when the zoom level differs from the one they were built for;
        // panning at the same zoom leaves them alone.
        float nZoom = map.getMapStatus().zoom;
        if (LastZoom == nZoom)
            return;
        clearAddedOverlay();
        // With no car list yet, the labels stay cleared and LastZoom is left as it was.
        if (modifyResult == null)
            return;
        // Only labels are recreated at the new offset; markers stay where they are.
        for (DataBean point : modifyResult) {
            TextOptions textOption = createTextOptions(point);
            Overlay text = map.addOverlay(textOption);
            ovList.add(text);
        }
        LastZoom = nZoom;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Reads the car that ShowCarPoint stored in the marker's extra bundle.
        Bundle extraInfo = marker.getExtraInfo();
        ShowCarInfoPosition = marker.getPosition();
        markerTitle = marker.getTitle();
        DataBean result = (DataBean) extraInfo.getSerializable("result");
        showCarPop(result);
        if (isChange)
            setCenter(ShowCarInfoPosition, map.getMapStatus().zoom);
        // Returning true marks the tap as handled by this listener.
        return true;
    }

    /**
     * 车辆位置点击显示pop
     */
    private void showCarPop(final DataBean point) {
        // Builds a fresh info window each time, anchored 15 units off the tapped marker's
        // position.
        View pop_layout = View.inflate(this, R.layout.info_window, null);
        final InfoWindow window = new InfoWindow(pop_layout, ShowCarInfoPosition, -15);
        TextView BusName = (TextView) pop_layout.findViewById(R.id.BusName);
        TextView mBusSpeed = (TextView) pop_layout.findViewById(R.id.mBusSpeed);
        TextView BusStatus = (TextView) pop_layout.findViewById(R.id.BusStatus);
        View BusHistory = pop_layout.findViewById(R.id.BusHistory);
        View WindosClose = pop_layout.findViewById(R.id.WindosClose);
        // The same tenfold speed scaling as the map labels, for example 120 shows "12.0km/h".
        float speed = point.getCurrentSpeed() / (float) 10;
        String status = point.getStatusName();
        BusName.setText(point.getCarName());
        mBusSpeed.setText(speed + "km/h");
        BusStatus.setTextColor(getColorByStatus(status));
        BusStatus.setText(status);
        // The history button hides the window and opens the track screen with the car's id and
        // phone; REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
        // one.
        BusHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                map.hideInfoWindow();
                Intent intent = new Intent(act, RunningTrack.class);
                intent.putExtra("id", point.getCarId());
                intent.putExtra("phone",point.getContactPhone());
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });
        WindosClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                map.hideInfoWindow();
            }
        });
        // Showing a new window replaces any window already open on the map.
        map.showInfoWindow(window);
    }

    /**
     * Blue for "正常", red for "超速"; "停泊", "离线" and any other or null status get black.
     */
    private int getColorByStatus(String status) {
        if ("停泊".equals(status)) {
            return getResources().getColor(R.color.black);
        }
        if ("正常".equals(status)) {
            return getResources().getColor(R.color.blue02);
        }
        if ("超速".equals(status)) {
            return getResources().getColor(R.color.red);
        }
        if ("离线".equals(status)) {
            return getResources().getColor(R.color.black);
        }
        return getResources().getColor(R.color.black);
    }

    /**
     * Keeps the given zoom when it is positive, otherwise falls back to 18.
     */
    private void setCenter(LatLng latlng, float zoom) {
        MapStatus mMapStatus = new MapStatus.Builder().target(latlng).zoom(zoom > 0 ? zoom : 18).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        map.setMapStatus(mapStatusUpdate);
    }

    /**
     * Keeps the helper's station lists in fields.
     */
    @Override
    public void OnScuess(ArrayList<MyStation> stationList, List<FindListResultBean> noSameList) {
        this.noSameList = noSameList;
        this.StationList = stationList;
    }

    @Override
    public void OnFail() {

    }

    /**
     * Stores the list so zoom changes can rebuild its labels, then redraws every car.
     */
    @Override
    public void callback(List<FindAllCarInfosBean.DataBean> result) {
        //将车辆数据传回前台
        modifyResult = result;
        ShowCarPoint(modifyResult);
    }

    /**
     * Latest car list drawn; null until the first callback, which makes onMapStatusChange skip the
     * rebuild.
     */
    private List<FindAllCarInfosBean.DataBean> modifyResult;

    StringBuffer buffer = new StringBuffer();
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Created during field setup on the main thread, so posted messages are handled there and may
     * touch views and the map.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case ShowCarOk:
                    // Only the first result closes the loading dialog.
                    if (OneShow) {
                        UIUtils.closeProgressDialog();
                        OneShow = false;
                    }
                    List<DataBean> result = (List<DataBean>) msg.obj;
                    if (result == null) {
                        Toast.makeText(act, "数据为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Non-null lists go to the station helper.
                        stationUtil.getParkCarNum(result);
                    }
                    break;
                // Closes the query dialog and shows the next-station window at the last tapped
                // position.
                case ShowCarInfoOK:
                    UIUtils.closeProgressDialog();
                    String nextStation = (String) msg.obj;
                    ShowCarPop(nextStation);
                    break;
                // Shows the error text carried in the message.
                case ShowCarInfoFail:
                    UIUtils.closeProgressDialog();
                    String fail = (String) msg.obj;
                    UIUtils.showToast(ShowTourBus.this, fail);
                    break;
                // Stores the stations, then requests the real-time car positions.
                case GetStationOK:
                    StationInfoList = (List<GetAllStationInfoResult>) msg.obj;
                    getStationPoint = true;
                    getPoint();//请求所有车的信息
                    break;
                case GetStationFail:
                    getStationPoint = false;
                    String error = (String) msg.obj;
                    UIUtils.showToast(ShowTourBus.this, "获取车站信息失败");
                    break;
                // A failure closes the dialog and shows a toast only if no result has arrived yet;
                // later failures are silent.
                case ShowCarFail:
                    if (OneShow) {
                        UIUtils.closeProgressDialog();
                        Toast.makeText(act, "获取观光车实时位置失败。", Toast.LENGTH_SHORT).show();
                        OneShow = false;
                    }
                    break;
                default:
                    break;
            }

        }


    };

    /**
     * Builds the same info window as showCarPop, adds the next stop, fills the other fields from
     * res, and passes only the phone to the track screen.
     */
    private void ShowCarPop(String nextStation) {
        View pop_layout = View.inflate(act, R.layout.info_window, null);
        final InfoWindow window = new InfoWindow(pop_layout, ShowCarInfoPosition, -15);
        TextView BusName = (TextView) pop_layout.findViewById(R.id.BusName);
        TextView mBusSpeed = (TextView) pop_layout.findViewById(R.id.mBusSpeed);
        TextView BusStatus = (TextView) pop_layout.findViewById(R.id.BusStatus);
        TextView BusHistory = (TextView) pop_layout.findViewById(R.id.BusHistory);
        TextView WindosClose = (TextView) pop_layout.findViewById(R.id.WindosClose);
        TextView next_station = (TextView) pop_layout.findViewById(R.id.NextOneStation);
        BusName.setText(res.getVehicleNumber());
        mBusSpeed.setText(res.getSpeed() / 10 + "km/h");
        String phone = res.getPhone();
        String status = res.getStatus();
        // Status colors follow getColorByStatus, except that an unmatched status keeps the
        // layout's text color.
        if (status.equals("停泊"))
            BusStatus.setTextColor(getResources().getColor(R.color.black));
        if (status.equals("正常"))
            BusStatus.setTextColor(getResources().getColor(R.color.blue02));
        if (status.equals("超速"))
            BusStatus.setTextColor(getResources().getColor(R.color.red));
        if (status.equals("离线"))
            BusStatus.setTextColor(getResources().getColor(R.color.black));
        BusStatus.setText(status);
        next_station.setText(nextStation);
        BusHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                map.hideInfoWindow();
                Intent intent = new Intent(act, RunningTrack.class);
                intent.putExtra("phone", phone);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });
        WindosClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                map.hideInfoWindow();
            }
        });
        map.showInfoWindow(window);
    }

    /**
     * 请求网络获取车辆下一站信息
     */
    private void ShowCarPopPrePare() {
        // The dialog is closed by the ShowCarInfoOK or ShowCarInfoFail handler branch.
        UIUtils.showProgressDialog(this, "正在查询数据请稍等");
        Runnable ShowPopGet = new Runnable() {
            @Override
            public void run() {
                String url = System.getProperty("lings.tourbus.base", "http://203.0.113.10:6868/RealtimeData/rest/") + "GetStationRealtimeData";
                Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String rt = response.toString();
                        Gson gson = new Gson();
                        FindStationInfoByPhoneResultBean result = gson.fromJson(rt, FindStationInfoByPhoneResultBean.class);
                        // Only the point name is forwarded as the next-station text.
                        String pointName = result.getFindStationInfoByPhoneResult().getPointName();
                        Message message = handler.obtainMessage(ShowCarInfoOK, pointName);
                        handler.sendMessage(message);
                    }
                };
                Response.ErrorListener errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("", "获取车辆下一站信息时接口错误" + error.toString());
                        Message message = handler.obtainMessage(ShowCarInfoFail, error.toString());
                        handler.sendMessage(message);
                    }
                };
                // Query string built from res: the car's phone and its up or down direction.
                url = url + "?phone=" + res.getPhone() + "&direction=" + res.getUpDownLink();
                JsonObjectRequest request = new JsonObjectRequest(url, null, listener, errorListener);
                MyQueue.add(request);
            }
        };
        // run() executes on the calling thread, and the request itself goes through the shared
        // queue.
        ShowPopGet.run();
    }

    /**
     * 显示车站信息
     */
    private void ShowStationPop(MyStation Markerstation) {
        Intent intent = new Intent(act, StationDetail.class);
        intent.putExtra("StationInfo", Markerstation);
        startActivity(intent);
    }


    /**
     * Back closes the station menu when it is showing, and otherwise finishes the activity; other
     * keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ShowStation != null) {
                if (ShowStation.isShow()) {
                    ShowStation.dismiss();
                } else {
                    this.finish();
                }
            } else {
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onMapLoaded() {
        // Records that the map has finished its first load.
        mapLoaded = true;
    }

    //根据速度不同获取不同的颜色
    private int getColorBySpeed(float currentSpeed) {
        if (currentSpeed > 0 && currentSpeed < 30) {
            return Color.rgb(50, 156, 18);
        }
        if (currentSpeed >= 30) {
            return Color.rgb(236, 60, 60);
        }
        if (currentSpeed == 0) {
            return Color.rgb(164, 99, 206);
        }
        return Color.rgb(164, 99, 206);
    }

}
