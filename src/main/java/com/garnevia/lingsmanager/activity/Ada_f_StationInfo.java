/*
 * List adapter for FindCarInfoByPhoneResult rows: a 1-based index, the planned come time, the
 * vehicle number, and a ShowHistory control that opens RunningTrack for the row's phone. Rows are
 * recycled through a myHolder stored as the view tag.
 */
package com.garnevia.lingsmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnevia.lingsmanager.R;

import java.util.List;

public class Ada_f_StationInfo extends BaseAdapter {

	private List<FindCarInfoByPhoneResult> data;

	private Activity act;

	public Ada_f_StationInfo(List<FindCarInfoByPhoneResult> data, Activity act) {
		this.data = data;
		this.act = act;
	}

	@Override
	public int getCount() {
		return data.size();

	}

	@Override
	public Object getItem(int position) {
		return data.get(position);

	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		myHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(act).inflate(R.layout.f_ada_station_info,
					null);

			holder = new myHolder();

			holder.index = (TextView) convertView.findViewById(R.id.Index);
			holder.PlanTime = (TextView) convertView.findViewById(R.id.PlanTime);
			
			holder.CarName = (TextView) convertView.findViewById(R.id.CarName);
			holder.ShowHistory = (TextView) convertView.findViewById(R.id.ShowHistory);

			convertView.setTag(holder);
		} else {
			holder = (myHolder) convertView.getTag();
		}
		FindCarInfoByPhoneResult car=data.get(position);
		// Held in a final local so this row's listener keeps its own phone.
		final String phone=car.getPhone();
		int ComeTime=car.getComeTime();
		
		holder.index.setText(""+(position+1));
		// ComeTime is an int; "" + turns it into text, because setText(int) would look it up as a
		// string resource.
		holder.PlanTime.setText(""+ComeTime);
		holder.CarName.setText(car.getVehicleNumber());

		// Replaced on each bind so a recycled row never opens the previous row's track.
		holder.ShowHistory.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(act,RunningTrack.class);
				// Sent under the key "phone"; a null phone arrives as the text "null".
				intent.putExtra("phone", ""+phone);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				act.startActivity(intent);
			}
		});
		return convertView;

	}

	class myHolder {
		TextView index;
		TextView PlanTime;
		TextView CarName;
		TextView ShowHistory;
	}
}
