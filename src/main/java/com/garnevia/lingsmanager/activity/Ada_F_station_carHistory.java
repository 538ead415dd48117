/*
 * List adapter for today's in-station records: each row shows a 1-based index, the car number and
 * the in-time with its leading part cut off. It reuses the ada_station_car row layout and recycles
 * rows through a Holder tag.
 */
package com.garnevia.lingsmanager.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnevia.lingsmanager.R;

import java.util.List;

public class Ada_F_station_carHistory  extends BaseAdapter{

	private List<InStationInfo.TodayInStationInfo> data;
	private Activity act;
	
	public Ada_F_station_carHistory(List<InStationInfo.TodayInStationInfo> data,Activity act) {
		this.data=data;
		this.act=act;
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
		
		holder.index.setText("" + (position + 1));
		holder.name.setText(data.get(position).getCarNo());
		// The cut below calls indexOf on this value, so it must be non-null; for "day 08:30" the
		// space is at 3 and substring(4) gives "08:30", while with no space indexOf is -1 and the
		// whole string is kept.
		String time = data.get(position).getStrInTime();
		// keep only the part after the date
		String res = time.substring(time.indexOf(" ") + 1);
		// Here History only shows text; no click listener is set on it.
		holder.history.setText(res);
		return convertView;
	}
	
	class Holder {
		TextView index;
		TextView name;
		TextView history;
	}


}
