/*
 * Binds the title bar's back area, the title text and the map view of RoadLocationActivity from
 * the layout by id, casting each found view. findRequiredView fails if an id is absent. reset
 * nulls all three fields.
 */
package com.garnevia.lingsmanager.map;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.garnevia.lingsmanager.R;

public class RoadLocationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.map.RoadLocationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = (MapView) view;
  }

  public static void reset(com.garnevia.lingsmanager.map.RoadLocationActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.mapView = null;
  }
}
