/*
 * Binds HomeFragment's view fields to views found by id in a source and routes clicks on six of
 * those views to the fragment's single onClick method. inject must run after the layout exists and
 * before the fragment touches any bound field. reset clears the bound fields when the view goes
 * away, so later code can test them against null.
 */
package com.garnevia.lingsmanager.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.stx.xmarqueeview.XMarqueeView;
import com.tencent.smtt.sdk.WebView;
import com.garnevia.lingsmanager.R;

public class HomeFragment$$ViewInjector {
  @SuppressWarnings("unchecked")
  public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
    target.webView = (com.tencent.smtt.sdk.WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.tvMonth = (TextView) finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvWeek = (TextView) finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeatherTemperature = (TextView) finder.findRequiredView(source, R.id.tv_weather_temperature, "field 'tvWeatherTemperature'");
    target.llWeather = (LinearLayout) finder.findRequiredView(source, R.id.ll_weather, "field 'llWeather'");
    // view is reused for each id that needs a click listener, whether or not it also fills a
    // field.
    View view;
    // Field llVideo is bound to the iv_video id. That is also the id onClick switches on to open
    // the video list.
    view = finder.findRequiredView(source, R.id.iv_video, "field 'llVideo' and method 'onClick'");
    target.llVideo = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_to_hot_map, "field 'llHotMap' and method 'onClick'");
    target.llHotMap = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.xMarqueeView = (com.stx.xmarqueeview.XMarqueeView) finder.findRequiredView(source, R.id.upview2, "field 'xMarqueeView'");
    // These four ids get a listener but no field. The fragment reaches them only through the id
    // passed to onClick.
    view = finder.findRequiredView(source, R.id.iv_info, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_map, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_early, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  @SuppressWarnings("unchecked")
  public static void reset(HomeFragment target) {
    target.webView = null;
    target.tvMonth = null;
    target.tvWeek = null;
    target.tvWeatherTemperature = null;
    target.llWeather = null;
    target.llVideo = null;
    target.llHotMap = null;
    target.xMarqueeView = null;
  }
}
