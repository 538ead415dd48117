/*
 * Assigns the name, visitor-count and crowd-level text views and the colour swatch of a
 * PassengerFlowHolder, and clears them. inject casts three lookups to TextView and one to
 * ImageView. reset nulls all four fields.
 */
package com.garnevia.lingsmanager.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class PassengerFlowHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.holder.PassengerFlowHolder target, Object source) {
    // The casts must match the view types in the layout; a different widget at these ids fails the
    // cast.
    target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_people_num = (TextView) finder.findRequiredView(source, R.id.tv_people_num, "field 'tv_people_num'");
    target.tv_crowd_num = (TextView) finder.findRequiredView(source, R.id.tv_crowd_num, "field 'tv_crowd_num'");
    // iv_color is the only ImageView and gets the comfort colour later.
    target.iv_color = (ImageView) finder.findRequiredView(source, R.id.iv_color, "field 'iv_color'");
  }

  public static void reset(com.garnevia.lingsmanager.holder.PassengerFlowHolder target) {
    target.tv_name = null;
    target.tv_people_num = null;
    target.tv_crowd_num = null;
    target.iv_color = null;
  }
}
