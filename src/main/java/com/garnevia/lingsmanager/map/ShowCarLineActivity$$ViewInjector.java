/*
 * Binds the route-playback screen's views into ShowCarLineActivity and wires its two playback
 * buttons. inject finds each required view by id and casts it into the matching field. For the
 * pause and continue buttons it also installs a click listener that forwards the clicked view to
 * the activity's onClick, which tells the buttons apart by id. reset sets the fields back to null.
 */
package com.garnevia.lingsmanager.map;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.garnevia.lingsmanager.R;

public class ShowCarLineActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.map.ShowCarLineActivity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.btn_pause, "field 'btn_pause' and method 'onClick'");
    target.btn_pause = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'll_btn'");
    target.ll_btn = (LinearLayout) view;
    // The continue button is looked up only to attach the listener. No field keeps it, which is
    // why reset has no line for it.
    view = finder.findRequiredView(source, R.id.btn_continue, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The click listeners stay on the views; only the activity's field references are cleared.
   */
  public static void reset(com.garnevia.lingsmanager.map.ShowCarLineActivity target) {
    target.btnReturn = null;
    target.btnSet = null;
    target.tvTitle = null;
    target.tvCurrTime = null;
    target.layoutAdmin = null;
    target.menu = null;
    target.mapView = null;
    target.btn_pause = null;
    target.ll_btn = null;
  }
}
