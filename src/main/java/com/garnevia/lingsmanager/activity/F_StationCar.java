/*
 * Fragment that lists the vehicles of one MyStation with a count above them. The station travels
 * through the fragment arguments: the one-argument constructor stores it and onCreate reads it
 * back. onCreateView inflates the layout, writes the count, turns refresh off and binds an
 * Ada_F_station_car over the station's car list.
 */
package com.garnevia.lingsmanager.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.widget.RefreshableView;

/**
 * Android recreates fragments through the no-argument constructor; info then comes back from the
 * arguments that the other constructor sets.
 */
@SuppressLint("ValidFragment")
public class F_StationCar extends Fragment implements RefreshableView.RefreshListener {



	private MyStation info;
	
	/**
	 * onCreate reads an "info" entry from the arguments, so this bare instance needs arguments set
	 * before it is added.
	 */
	public F_StationCar() {
	}

	public F_StationCar(MyStation info){
		this.info=info;
		Bundle args = new Bundle();
		args.putSerializable("info", info);
		setArguments(args);
	}
	
	private View view;
	private Activity act;

	private ListView lv_bus;
	private TextView tv_empty;
	private RefreshableView mRefreshableView;
	
	private TextView ShowCarCount;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		act = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		info = (MyStation) getArguments().getSerializable("info");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = LayoutInflater.from(act).inflate(R.layout.f_station_car, null);
		lv_bus = (ListView) view.findViewById(R.id.ShowCarList);
		tv_empty = (TextView) view.findViewById(R.id.tvEmpty);
		
		ShowCarCount = (TextView) view.findViewById(R.id.ShowCarCount);
		// The count is fixed when the view is built and does not follow later changes to the list.
		ShowCarCount.setText("站内车辆数:"+info.getCarList().size());
		

		mRefreshableView = (RefreshableView) view.findViewById(R.id.Refresh);
		mRefreshableView.setRefreshListener(this);
		mRefreshableView.setRefreshEnabled(false);
		initView();
		 ViewGroup parent = (ViewGroup) view.getParent();
	        if (parent != null) {
	            parent.removeAllViewsInLayout();
	        }
		return view;
	}

	

	private void initView() {
		// Reads info directly, so onCreate must already have restored it.
		Ada_F_station_car adaCar=new Ada_F_station_car(info.getCarList(),act);
		lv_bus.setAdapter(adaCar);
	}

	@Override
	public void onRefresh(RefreshableView view) {
		// Only closes the refresh indicator after 2000 ms; no data is reloaded.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				mRefreshableView.finishRefresh();
			}
		}, 2000);
	}
}
