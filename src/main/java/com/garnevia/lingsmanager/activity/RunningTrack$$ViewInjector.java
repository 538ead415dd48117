/*
 * Binds the views of the RunningTrack layout to the activity's fields and sends each clickable
 * one's clicks to the activity's onClick. inject does this for a given source, and reset sets the
 * same fields back to null.
 */
package com.garnevia.lingsmanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.garnevia.lingsmanager.R;

public class RunningTrack$$ViewInjector {
  /**
   * Each lookup is required, so a layout without any of these ids makes inject fail, and the
   * quoted text names the field or method in that error. Every listener calls the same
   * target.onClick, which tells the views apart by id.
   */
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.activity.RunningTrack target, Object source) {
    target.text = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'text'");
    target.mapView = (MapView) finder.findRequiredView(source, R.id.track_map, "field 'mapView'");
    // view is reused for each view that is both stored and clickable: it is cast into its field
    // first, then given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.rb_track_fast, "field 'rb_fast' and method 'onClick'");
    target.rb_fast = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_track_slow, "field 'rb_slow' and method 'onClick'");
    target.rb_slow = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
    target.menu = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_track_date, "field 'tv_track_date' and method 'onClick'");
    target.tv_track_date = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_track_begin, "field 'tv_track_begin' and method 'onClick'");
    target.tv_track_begin = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_track_end, "field 'tv_track_end' and method 'onClick'");
    target.tv_track_end = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_track_look, "field 'tv_track_look' and method 'onClick'");
    target.tv_track_look = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_track_date2, "field 'tv_track_date2' and method 'onClick'");
    target.tv_track_date2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The return button is only wired for clicks; the activity keeps no field for it, so reset
    // does not touch it.
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each field that inject assigned; the click listeners stay attached to the views.
   */
  public static void reset(com.garnevia.lingsmanager.activity.RunningTrack target) {
    target.text = null;
    target.mapView = null;
    target.rb_fast = null;
    target.rb_slow = null;
    target.menu = null;
    target.tv_track_date = null;
    target.tv_track_begin = null;
    target.tv_track_end = null;
    target.tv_track_look = null;
    target.tv_track_date2 = null;
  }
}
