/*
 * Shows each vehicle as a CheckBox cell in a grid menu and keeps the selection to a single
 * vehicle: tapping a cell marks it alone as checked, records its Result as the selection, closes
 * the menu and signals the handler. resultList supplies the labels and checkList, index-aligned
 * with it, supplies the checked states; getSelect returns the current choice.
 */
package com.garnevia.lingsmanager.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.garnevia.lingsmanager.R;

import java.util.ArrayList;
import java.util.List;

public class MenuGridViewAdapter extends BaseAdapter {
	private List<Result> resultList;
	private List<Result> showCarList;
	private int NumWidth;
	private Activity act;
	/**
	 * Must hold at least as many entries as resultList, because getView reads
	 * checkList.get(position) for every shown position.
	 */
	private List<Boolean> checkList;
	private Handler handler;
	private int flag;
	private ShowMenuUtil util;

	public MenuGridViewAdapter(List<Result> resultList,
			List<Boolean> checkList, Activity act, int NumWidth,
			Handler handler) {
		super();
		this.resultList = resultList;
		this.checkList = checkList;
		this.act = act;
		this.NumWidth = NumWidth;
		this.handler = handler;
		showCarList = new ArrayList<Result>();

	}

	@Override
	public int getCount() {
		// A null resultList shows an empty grid instead of failing.
		return resultList == null ? 0 : resultList.size();
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}
	@Override
	public Object getItem(int position) {
		// Returns the vehicle number String, not the Result itself; getSelect is the way to reach
		// Result objects.
		return resultList.get(position).getVehicleNumber();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Returns the live list, not a copy, so a caller holding it sees it cleared and refilled by
	 * the next checkOnly.
	 */
	public List<Result> getSelect() {
		return showCarList;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CheckBox cb = null;
		// New cells are styled once here; a recycled cell keeps that styling and only has its
		// text, checked state and listener replaced below.
		if (convertView == null) {
			cb = new CheckBox(act);
			cb.setBackgroundResource(R.drawable.check_select);// 设置CheckBox背景
			cb.setTextColor(act.getResources().getColorStateList(
					R.color.menu_select));// 设置CheckBox选中文本的状态选择器
			cb.setTextSize(10);// 设置文本的大小
			cb.setGravity(Gravity.CENTER);
			cb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
			cb.setWidth(NumWidth);
			// Cells are half as tall as they are wide; for example, NumWidth 120 gives a 120 by 60
			// cell.
			cb.setHeight(NumWidth / 2);
		} else {
			cb = (CheckBox) convertView;
		}
		cb.setText(resultList.get(position).getVehicleNumber());
		cb.setChecked(checkList.get(position));
		Log.e("MyErrorLog", "是否选中" + cb.isChecked() + "下标" + position);
		// The listener is replaced on every bind so that a recycled cell reports its current
		// position, not the one it was created for.
		cb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The selection is stored before the menu is dismissed and RunningTrack.refresh is sent, so
				// the receiver can already read it through getSelect().
				checkOnly(position);
				
				// setMenuUtil must be called before any click, because util stays null until then.
				util.dismiss();
				handler.sendEmptyMessage(RunningTrack.refresh);

			}
		});
		return cb;
	}

	/**
	 * Example: checkList [true, false, false] and position 2 give [false, false, true], with
	 * showCarList holding only resultList.get(2); notifyDataSetChanged then redraws every cell
	 * from checkList.
	 */
	public void checkOnly(int position) {
		showCarList.clear();
		for (int i = 0; i < checkList.size(); i++) {
			if (i == position) {
				checkList.set(i, true);
				Result result = resultList.get(i);
				showCarList.add(result);
			} else {
				checkList.set(i, false);
			}

		}
		Log.e("MyErrorLog", "选中集合的大小->" + showCarList.size() + "list:"
				+ showCarList.toString());
		notifyDataSetChanged();
	}

	private void Check(int oneIndex, int size) {
	}

	public void setMenuUtil(ShowMenuUtil util) {
		this.util = util;
		
	}
}
