/*
 * Binds WeatherActivity's title bar and weather text views to its fields and later clears them.
 * inject looks up each of the fifteen views by id through the Finder as a required view and casts
 * it to the field's type. reset sets the same fifteen fields back to null.
 */
package com.garnevia.lingsmanager;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WeatherActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final WeatherActivity targetActivity, Object source) {
        // The first seven lookups cover the title bar, using the same ids as PassengerFlow: back
        // icon and its container, middle title, right text and its container, and the bar itself.
        targetActivity.ivTitleLeft = (ImageView) finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft'");

        targetActivity.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");

        targetActivity.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");

        targetActivity.llTitleName = (LinearLayout) finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'");

        targetActivity.tvRightText = (TextView) finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");

        targetActivity.llRightText = (LinearLayout) finder.findRequiredView(source, R.id.ll_right_text, "field 'llRightText'");

        targetActivity.rlTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");

        // The remaining eight are the text fields setWeather fills; the layout must contain every
        // id, because a required lookup fails instead of leaving the field null.
        targetActivity.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");

        targetActivity.tvTemputure = (TextView) finder.findRequiredView(source, R.id.tv_temputure, "field 'tvTemputure'");

        targetActivity.tvTianqi = (TextView) finder.findRequiredView(source, R.id.tv_tianqi, "field 'tvTianqi'");

        targetActivity.tvWind = (TextView) finder.findRequiredView(source, R.id.tv_wind, "field 'tvWind'");

        targetActivity.tvPm = (TextView) finder.findRequiredView(source, R.id.tv_pm, "field 'tvPm'");

        targetActivity.tvQuantity = (TextView) finder.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity'");

        targetActivity.tvShidu = (TextView) finder.findRequiredView(source, R.id.tv_shidu, "field 'tvShidu'");

        targetActivity.tvCityName = (TextView) finder.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName'");
    }

    /**
     * Nulls all fifteen fields in inject's order; the activity must not touch these views until
     * inject runs again.
     */
    public static void reset(WeatherActivity targetActivity) {


        targetActivity.ivTitleLeft = null;


        targetActivity.rlTitleLeftIcon = null;


        targetActivity.tvTitleMiddleText = null;


        targetActivity.llTitleName = null;


        targetActivity.tvRightText = null;


        targetActivity.llRightText = null;


        targetActivity.rlTitle = null;


        targetActivity.tvDate = null;


        targetActivity.tvTemputure = null;


        targetActivity.tvTianqi = null;


        targetActivity.tvWind = null;


        targetActivity.tvPm = null;


        targetActivity.tvQuantity = null;


        targetActivity.tvShidu = null;


        targetActivity.tvCityName = null;

    }
}
