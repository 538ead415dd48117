/*
 * Binds StationDetail's view fields to views found in a layout and clears them again. inject looks
 * up each id in the source, casts the result and assigns the field, while reset sets the same
 * eight fields back to null. inject only works once the layout is in place, which StationDetail
 * ensures by calling setContentView before ButterKnife.inject.
 */
package com.garnevia.lingsmanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.widget.CustomViewpager;

public class StationDetail$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StationDetail target, Object source) {
    View view;
    // findRequiredView throws when the id is missing and names the field in its message. Ids
    // differ from field names, so rb_statistic_sales fills rb_StationInfo.
    view = finder.findRequiredView(source, R.id.rb_statistic_sales, "field 'rb_StationInfo'");
    target.rb_StationInfo = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_statistic_channel, "field 'rb_StationCar'");
    target.rb_StationCar = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_statistic_origin, "field 'rb_StationHis'");
    target.rb_StationHis = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_statistic_golden, "field 'noUse1'");
    target.noUse1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.viewpager_footfall, "field 'mViewpager'");
    target.mViewpager = (CustomViewpager) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btn_return'");
    target.btn_return = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rg_statistic, "field 'rg'");
    target.rg = (RadioGroup) view;
  }

  public static void reset(StationDetail target) {
    target.rb_StationInfo = null;
    target.rb_StationCar = null;
    target.rb_StationHis = null;
    target.noUse1 = null;
    target.mViewpager = null;
    target.tv_title = null;
    target.btn_return = null;
    target.rg = null;
  }
}
