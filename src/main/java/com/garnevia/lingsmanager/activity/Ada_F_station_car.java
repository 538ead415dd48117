/*
 * List adapter with one row per FindListResultBean: a 1-based index, the vehicle number, and a
 * History control that opens RunningTrack for that row's phone. Rows are recycled through a Holder
 * kept in the view tag.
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

public class Ada_F_station_car extends BaseAdapter {
	private List<FindListResultBean> data;
	private Activity act;

	public Ada_F_station_car(List<FindListResultBean> data, Activity act) {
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
		Holder holder = null;
		
		FindListResultBean bean = data.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(act).inflate(
					R.layout.ada_station_car, null);

			holder = new Holder();
			holder.index = (TextView) convertView.findViewById(R.id.Index);
			holder.name = (TextView) convertView.findViewById(R.id.Name);
			holder.history = (TextView) convertView.findViewById(R.id.History);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		// Copied to a final local so the click listener keeps this row's phone.
		final String phone=bean.getPhone();
		// The "" + picks the String overload, because setText(int) would treat the number as a
		// resource id; row 0 shows 1.
		holder.index.setText("" + (position + 1));
		holder.name.setText("" + bean.getVehicleNumber());
		
		// Set again on every bind, since a recycled row still carries the listener of the position
		// it showed before.
		holder.history.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(act,RunningTrack.class);
				// A null phone reaches RunningTrack as the text "null".
				intent.putExtra("phone", ""+phone);
				// Brings an existing RunningTrack to the front instead of stacking a new one.
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				act.startActivity(intent);
			}
		});

		return convertView;
	}

	class Holder {
		TextView index;
		TextView name;
		TextView history;
	}

}
