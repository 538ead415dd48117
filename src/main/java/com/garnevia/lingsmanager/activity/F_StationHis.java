/*
 * Fetches today's in-station records for one station and shows them as a list, or shows one status
 * text in place of the list. The station is read from the fragment arguments in onCreate.
 * onCreateView builds the views and at once queues a Volley GET keyed by the station name. The
 * Volley listeners parse the reply with Gson and post one of four message codes to handler, which
 * is the only place the list and status text are changed. The list is requested once each time the
 * view is built.
 */
package com.garnevia.lingsmanager.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.widget.RefreshableView;

import java.util.List;

import org.json.JSONObject;

/**
 * The constructor takes the station directly and keeps it in the arguments too, so the
 * no-argument constructor that Android recreates fragments through finds it there.
 */
@SuppressLint("ValidFragment")
public class F_StationHis extends Fragment implements RefreshableView.RefreshListener {

	/**
	 * Codes passed from the Volley callbacks to handler. OK carries the non-empty list as the
	 * message object, NULL means the list was null or empty, FAIL means Gson gave no bean, and
	 * ERROR means Volley reported a failure.
	 */
	private static final int GET_STATION_HIS_OK = 0;
	private static final int GET_STATION_HIS_NULL = 1;
	private static final int GET_STATION_HIS_ERROR = 2;
	private static final int GET_STATION_HIS_FAIL = 3;

	private RefreshableView mRefreshableView;
	private TextView ShowCarCount;
	private TextView tv_empty;
	private ListView lv_bus;
	private View view;
	
	private RequestQueue mQueue;
	private List<InStationInfo.TodayInStationInfo> stationInfoResult;
	private Activity act;
	private MyStation info;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.act = activity;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Restores the station saved by the one-argument constructor; getStationHis reads its name
		// when it builds the URL.
		info = (MyStation) getArguments().getSerializable("info");
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with a null root, so the layout is not attached here; the fragment manager adds
		// the returned view to its container.
		view = LayoutInflater.from(act).inflate(R.layout.f_station_car, null);  

		initView();

		ViewGroup p = (ViewGroup) view.getParent();
		if (p != null) {
			p.removeAllViewsInLayout();
		}
		return view;
	}
	
	public F_StationHis() {
	}

	public F_StationHis(MyStation info) {
		this.info = info;
		Bundle args = new Bundle();
		args.putSerializable("info", info);
		setArguments(args);
	}
	
	private void initView() {

		// A new Volley queue is created each time the view is built, and stopped with it.
		mQueue = Volley.newRequestQueue(act);
		lv_bus = (ListView) view.findViewById(R.id.ShowCarList);
		tv_empty = (TextView) view.findViewById(R.id.tvEmpty);
		ShowCarCount = (TextView) view.findViewById(R.id.ShowCarCount);
		ShowCarCount.setText("今日进站历史记录");
		
		mRefreshableView = (RefreshableView) view.findViewById(R.id.Refresh);
		mRefreshableView.setRefreshListener(this);
		mRefreshableView.setRefreshEnabled(false);
		
		// This is the only place the request is started, so the list loads once per created view.
		getStationHis();

	}

	private void getStationHis() {
		// run() is called directly, so this body runs on the calling thread and only queues the
		// request. Volley does the network work in the background and delivers the listeners on
		// the main thread.
		new Runnable(){
			public void run(){
				String path = com.garnevia.lingsmanager.utils.Constants.SERVER_PATH;
					path += "/XQS_HOST/CarDispatchConfig.svc/rest/GetAllTodayInStationInfo?stationName=";
					// The station name is percent-encoded, so a name "A B" gives
					// ...?stationName=A%20B, and non-ASCII names survive in the query.
					String url = path + Uri.encode(info.getName(), "utf-8");

				Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						String result = response.toString();
						Gson gson = new Gson();
						// response.toString() turns the parsed JSONObject back into text so that
						// Gson can map it onto InStationInfo by field name.
						InStationInfo stationInfoBean = gson.fromJson(result, InStationInfo.class);
						if (stationInfoBean != null) {
							stationInfoResult = stationInfoBean.getGetAllTodayInStationInfoResult();
							// A null list and a zero-length list both lead to the NULL state, so
							// the user sees the no-data text and never an empty list.
							if (stationInfoResult != null && stationInfoResult.size() > 0){
								Message msg = handler.obtainMessage(GET_STATION_HIS_OK, stationInfoResult);
								handler.sendMessage(msg);
							}else{
								handler.sendEmptyMessage(GET_STATION_HIS_NULL);
							}
						} else {
							handler.sendEmptyMessage(GET_STATION_HIS_FAIL);
						}
					}
				};
				Response.ErrorListener errorListener = new Response.ErrorListener(){
						@Override
						public void onErrorResponse(VolleyError error) {
							handler.sendEmptyMessage(GET_STATION_HIS_ERROR);
						}
				};
				JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
						Method.GET, url, (JSONObject) null, listener, errorListener);

				mQueue.add(jsonObjectRequest);
			}
		}.run();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mQueue.stop();
	}

	@Override
	public void onRefresh(RefreshableView view) {
		// Nothing is reloaded here: the refresh animation is only ended 2000 ms later, through a
		// Handler on the thread that called onRefresh.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mRefreshableView.finishRefresh();
			}
		}, 2000);

	}
	
	/**
	 * Created during field initialization, so it binds to the looper of the thread that constructs
	 * the fragment.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			case GET_STATION_HIS_OK:
				// The list from the message replaces the field before the adapter is built, and a
				// new adapter is set on every OK message.
				stationInfoResult = (List<InStationInfo.TodayInStationInfo>) msg.obj;
				tv_empty.setVisibility(View.GONE);
				lv_bus.setVisibility(View.VISIBLE);
				Ada_F_station_carHistory adapter = new Ada_F_station_carHistory(stationInfoResult, act);
				lv_bus.setAdapter(adapter);
				break;
				
			// FAIL, NULL and ERROR share one layout, with the status text shown and the list
			// hidden; they differ only in the text.
			case GET_STATION_HIS_FAIL:
				tv_empty.setVisibility(View.VISIBLE);
				tv_empty.setText("加载失败");
				lv_bus.setVisibility(View.GONE);
				break;
				
			case GET_STATION_HIS_NULL:
				tv_empty.setVisibility(View.VISIBLE);
				tv_empty.setText("暂无数据");
				lv_bus.setVisibility(View.GONE);
				break;
				
			case GET_STATION_HIS_ERROR:
				tv_empty.setVisibility(View.VISIBLE);
				tv_empty.setText("网络错误");
				lv_bus.setVisibility(View.GONE);
				break;
				
			default:
				break;
			}
		}

	};
	
}
