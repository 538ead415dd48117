/*
 * Binds and releases the four view fields of ConsensusSentimentsActivity. inject finds each id in
 * the source and casts the view to its field type, and reset nulls the same fields again. That
 * activity inflates the same layout as CarActivity, so these ids and casts match the car screen's.
 */
package com.garnevia.lingsmanager.info;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.garnevia.lingsmanager.R;

public class ConsensusSentimentsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.info.ConsensusSentimentsActivity target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message naming the field. A wrong view type
    // fails at the cast.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) view;
  }

  public static void reset(com.garnevia.lingsmanager.info.ConsensusSentimentsActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tablayout = null;
    target.web = null;
  }
}
