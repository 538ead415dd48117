/*
 * Binds the car-map screen's views. inject looks up each view by its resource id and casts it into
 * the matching field of ShowCarActivity, and reset sets those same fields back to null.
 */
package com.garnevia.lingsmanager.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.garnevia.lingsmanager.R;

public class ShowCarActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, so the layout must hold all seven
   * views, and each cast must match the field's declared type.
   */
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.map.ShowCarActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn'");
    target.btnReturn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_set, "field 'btnSet'");
    target.btnSet = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_currTime, "field 'tvCurrTime'");
    target.tvCurrTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_admin, "field 'layoutAdmin'");
    target.layoutAdmin = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = (ImageView) view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = (MapView) view;
  }

  /**
   * Clears the seven fields that inject filled, so the activity drops its view references.
   */
  public static void reset(com.garnevia.lingsmanager.map.ShowCarActivity target) {
    target.btnReturn = null;
    target.btnSet = null;
    target.tvTitle = null;
    target.tvCurrTime = null;
    target.layoutAdmin = null;
    target.menu = null;
    target.mapView = null;
  }
}
