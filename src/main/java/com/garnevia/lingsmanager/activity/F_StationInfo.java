/*
 * Shows, for one station, its next station and departure time, the LED text the server holds for
 * it, and the vehicle coming to it. The station comes from the arguments in onCreate. onCreateView
 * fills the two fixed labels from the station and queues two Volley GETs on one queue, the LED
 * request first and the car request second. Both requests are keyed by the station phone value.
 * Their replies may arrive in either order, because each one updates only its own views. Every
 * listener posts a message code to handler, which is the only place the views are changed.
 */
package com.garnevia.lingsmanager.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The constructor takes the station directly and keeps it in the arguments too, so the
 * no-argument constructor that Android recreates fragments through finds it there.
 */
@SuppressLint("ValidFragment")
public class F_StationInfo extends Fragment {

    private ListView showList;
    private TextView NextStation;
    private TextView NextTime;
    private TextView LEDContent;
    /**
     * Replaced by a new adapter on each successful car-info reply.
     */
    private Ada_f_StationInfo adapter;

    private RequestQueue MyQueue;

    private MyStation info;
    private Activity act;

    public F_StationInfo() {
    }

    public F_StationInfo(MyStation info) {
        this.info = info;
        Bundle args = new Bundle();
        args.putSerializable("info", info);
        setArguments(args);
    }

    /**
     * These fields are final and initialized with constants, so they are compile-time constants,
     * which lets them serve as case labels in handler. Codes 1 and 2 belong to the car request,
     * and codes 3 and 4 to the LED request. The fail codes carry the error text as the message
     * object.
     */
    private final int getCarInfoOK = 1;
    private final int getCarInfoFail = 2;
    private final int getLEDContentOK = 3;
    private final int getLEDContentFail = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the station saved by the one-argument constructor; initView reads its phone,
        // next station name and departure time.
        info = (MyStation) getArguments().getSerializable("info");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.act = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root; the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.f_station_info, null);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyQueue.stop();
    }

    private void initView(View view) {
        // A new Volley queue is created each time the view is built, and stopped with it.
        MyQueue = Volley.newRequestQueue(act);

        NextStation = (TextView) view.findViewById(R.id.NextStation);
        // Concatenating "" turns any value into text, so a null name shows as the string "null";
        // the departure time below is handled the same way.
        NextStation.setText(info.getNextStationName() + "");

        NextTime = (TextView) view.findViewById(R.id.NextTime);
        NextTime.setText(info.getDepartureTime() + "");

        showList = (ListView) view.findViewById(R.id.StationShowList);
        LEDContent = (TextView) view.findViewById(R.id.LEDContent);
        // The LED request is queued before the car request. Each request has its own codes, so
        // neither depends on the other's outcome.
        getLEDText();
        GetCarInfo();
    }

    /*
     * 获取车站即将到达车辆信息
     */
    private void GetCarInfo() {
        // run() is called directly, so this body runs on the calling thread and only queues the
        // request. Volley fetches in the background and delivers the listeners on the main thread.
        new Runnable() {
            @Override
            public void run() {
                String path = Constants.SERVER_PATH;
                path += "/XQS_HOST/CarDispatchConfig.svc/rest/";
                String methodName = "FindCarInfoByPhone";
                String url = path + methodName;
                // 成功的监听
                Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String result = response.toString();
                        Gson gson = new Gson();
                        FindCarInfoByPhoneResultBean findCarInfoByPhoneResultBean = gson.fromJson(result, FindCarInfoByPhoneResultBean.class);
                        // Only the outer wrapper is unwrapped here. The single result goes to
                        // handler unchanged, and the empty-name check is done there.
                        FindCarInfoByPhoneResult findCarInfoByPhoneResult = findCarInfoByPhoneResultBean.getFindCarInfoByPhoneResult();
                        Message msg = handler.obtainMessage(getCarInfoOK, findCarInfoByPhoneResult);
                        handler.sendMessage(msg);
                    }
                };
                // 错误的监听
                Response.ErrorListener errorListener = new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Message msg = handler.obtainMessage(getCarInfoFail, error.toString());
                        handler.sendMessage(msg);
                        Log.e("", "获取车站即将到达车辆信息时失败" + error.toString());
                    }
                };
                // The phone is appended without encoding, so a phone of 123 gives
                // .../FindCarInfoByPhone?phone=123.
                url += "?phone=" + info.getStationPhone();
                // With a null body this Volley constructor sends a GET.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        url, null, listener, errorListener);
                MyQueue.add(jsonObjectRequest);
            }
        }.run();
    }

    /*
     * 获取LED内容
     */
    private void getLEDText() {
        new Runnable() {
            @Override
            public void run() {
                String path = Constants.SERVER_PATH;
                path += "/XQS_HOST/CarDispatchConfig.svc/rest/";
                String methodName = "GetCarLedContentByGpsNo";
                String url = path + methodName;
                // 成功的监听
                Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String result = response.toString();
                        Gson gson = new Gson();
                        GetCarLedContentByGpsNoResultBean getCarLedContentByGpsNoResultBean = gson.fromJson(result, GetCarLedContentByGpsNoResultBean.class);
                        // The LED list is reached through two getters, and the list itself is
                        // passed to handler.
                        List<GetCarLedContentByGpsNoResult.LedDetailsBean> ledDetails = getCarLedContentByGpsNoResultBean.getGetCarLedContentByGpsNoResult().getLedDetails();
                        Message msg = handler.obtainMessage(getLEDContentOK, ledDetails);
                        handler.sendMessage(msg);
                    }
                };
                // 错误的监听
                Response.ErrorListener errorListener = new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Message msg = handler.obtainMessage(getLEDContentFail, error.toString());
                        handler.sendMessage(msg);
                        Log.e("", "获取车站LED内容失败" + error.toString());
                    }
                };
                // The LED query sends the same station phone value, under the parameter name
                // GpsNo.
                url += "?GpsNo=" + info.getStationPhone();
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        url, null, listener, errorListener);
                MyQueue.add(jsonObjectRequest);
            }
        }.run();
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case getCarInfoOK:
                    FindCarInfoByPhoneResult findCarInfoByPhoneResult = (FindCarInfoByPhoneResult) msg.obj;
                    // The single result is wrapped in a list, so the adapter gets either one row
                    // or none. A PointName of "" leaves the list empty and the ListView blank.
                    List<FindCarInfoByPhoneResult> findCarInfoByPhoneResults = new ArrayList<FindCarInfoByPhoneResult>();
                    // 只显示站点名不为空的车辆信息
                    if (!findCarInfoByPhoneResult.getPointName().equals(""))
                        findCarInfoByPhoneResults.add(findCarInfoByPhoneResult);
                    adapter = new Ada_f_StationInfo(findCarInfoByPhoneResults, act);
                    showList.setAdapter(adapter);
                    // A transparent divider hides the line between rows.
                    showList.setDivider(new ColorDrawable(
                            Color.TRANSPARENT));
                    break;
                case getCarInfoFail:
                    String cause = (String) msg.obj;
                    // The toast shows the raw VolleyError text from the message.
                    Toast.makeText(act, cause, Toast.LENGTH_SHORT).show();
                    break;

                case getLEDContentOK:
                    List<GetCarLedContentByGpsNoResult.LedDetailsBean> ledDetailsList = (List<GetCarLedContentByGpsNoResult.LedDetailsBean>) msg.obj;
                    // Adds each LED entry's content with a newline after it, so entries "A" and
                    // "B" give "A\nB\n". An empty list sets empty text.
                    int size = ledDetailsList.size();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < size; i++) {
                        stringBuffer.append(ledDetailsList.get(i).getContent() + "\n");
                    }
                    LEDContent.setText(stringBuffer.toString());
                    break;
                case getLEDContentFail:
                    String causeLED = (String) msg.obj;
                    Toast.makeText(act, causeLED, Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        ;
    };

}
