/*
 * Binds and releases the four view fields of CarActivity. inject looks up each id in the given
 * source, which ButterKnife.inject(this) passes as the activity itself, and casts each result to
 * the field's type. reset sets the same fields back to null so the activity no longer holds those
 * views. inject has to run after setContentView, or the lookups find nothing.
 */
package com.garnevia.lingsmanager.info;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.garnevia.lingsmanager.R;

public class CarActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.info.CarActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the text argument names
    // the field in that failure. A view of another type fails at the cast instead.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) view;
  }

  public static void reset(com.garnevia.lingsmanager.info.CarActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tablayout = null;
    target.web = null;
  }
}
