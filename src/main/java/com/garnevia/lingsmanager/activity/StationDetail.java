package com.garnevia.lingsmanager.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.widget.CustomViewpager;

import java.util.ArrayList;

/**
 * 车站信息
 *
 */
public class StationDetail extends BaseActivity implements View.OnClickListener,ViewPager.OnPageChangeListener{

	/**
	 * The ids come from a statistic tab layout; the station labels are assigned in initView.
	 */
	@InjectView(R.id.rb_statistic_sales)//车站信息
    RadioButton rb_StationInfo;
	@InjectView(R.id.rb_statistic_channel)//站内车辆
    RadioButton rb_StationCar;
	/**
	 * rb_StationHis is the third tab, "进站历史"; noUse1 is hidden and has no page.
	 */
	@InjectView(R.id.rb_statistic_origin)//进站历史
    RadioButton rb_StationHis;
	@InjectView(R.id.rb_statistic_golden)
    RadioButton noUse1;
	
	@InjectView(R.id.viewpager_footfall)// 选项卡内容的视图，支持手势滑动切换
	CustomViewpager mViewpager;
	
	@InjectView(R.id.tv_title)
	TextView tv_title;
	@InjectView(R.id.btn_return)
	ImageView btn_return;
	@InjectView(R.id.rg_statistic)
	RadioGroup rg;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_station_detail);
		ButterKnife.inject(this);
		initView();
		addListener();
	}
	private void initView() {
		rg.setBackgroundColor(Color.parseColor("#f9f9f9"));

		// This cast requires rg's parent to be a LinearLayout; any other parent throws
		// ClassCastException.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rg.getLayoutParams();
		// Example: at density 2.0, 42 dp gives 42 * 2 + 0.5 = 84.5, which truncates to 84 px.
		layoutParams.height = dip2px(42);
		rg.setLayoutParams(layoutParams);
		
		// 接收的下跳页面参数
		MyStation station=(MyStation) getIntent().getSerializableExtra("StationInfo");
		// Requires the "StationInfo" extra to hold a MyStation. If it is missing, station is null and
		// this line throws.
		Log.e("", "车站内容"+station.toString());
		
		tv_title.setText(station.getName()); // 车站名称
		
		btn_return.setOnClickListener(this);

		rb_StationInfo.setText("车站信息");
		rb_StationCar.setText("站内车辆");
		rb_StationHis.setText("进站历史");
		noUse1.setVisibility(View.GONE);

		// List order fixes the page indices 0, 1 and 2 that the tab listeners below rely on.
		ArrayList<Fragment> list = new ArrayList<Fragment>();
		// 创建三个Fragment对象
		F_StationInfo stationInfo = new F_StationInfo(station);
		F_StationCar stationCar = new F_StationCar(station);
		F_StationHis stationHis = new F_StationHis(station);

		list.add(stationInfo);
		list.add(stationCar);
		list.add(stationHis);

		// 监听ViewPager改变选项卡
		mViewpager.setOnPageChangeListener(this);
		// 创建适配器对象
		BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), list);
		// 设置viewpager和适配器对象关联
		mViewpager.setAdapter(adapter);
		// A limit of 2 keeps all three pages alive, so switching tabs never recreates a fragment.
		mViewpager.setOffscreenPageLimit(2);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return: //返回
			finish();
			break;
		}
	}
	
	private void addListener() {
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// noUse1 has no case because it is hidden and has no page.
				switch (checkedId) {
				case R.id.rb_statistic_sales:
					mViewpager.setCurrentItem(0);
					break;
				case R.id.rb_statistic_channel:
					mViewpager.setCurrentItem(1);
					break;
				case R.id.rb_statistic_origin:
					mViewpager.setCurrentItem(2);
					break;
				}
			}

		});
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// position is the leftmost page visible while dragging. setSelected does not change the
		// RadioGroup's checked state, so it cannot re-enter onCheckedChanged.
		switch (position) {
		case 0:
			rb_StationInfo.setSelected(true);
			break;
		case 1:
			rb_StationCar.setSelected(true);
			break;
		case 2:
			rb_StationHis.setSelected(true);
			break;
		}
	}
	/**
	 * 设置Viewpager左右切换实现高亮显示
	 */
	@Override
	public void onPageSelected(int position) {
		// Checking the page's tab unchecks the others; onCheckedChanged then asks for the page
		// that is already current, which changes nothing.
		switch (position) {
		case 0:
			rb_StationInfo.setChecked(true);
			break;
		case 1:
			rb_StationCar.setChecked(true);
			break;
		case 2:
			rb_StationHis.setChecked(true);
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
	
	public int dip2px(float dpValue) {
		final float scale = getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
		return (int) (dpValue * scale + 0.5f);
	}
}
