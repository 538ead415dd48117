/*
 * Binds the title bar, the time TabLayout and the web view of EndUserActivity by resource id, and
 * can clear them again.
 */
package com.garnevia.lingsmanager.info;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.garnevia.lingsmanager.R;

public class EndUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EndUserActivity target, Object source) {
    View view;
    // Lookups fail with the quoted field name when the id is missing, so each field below ends up
    // set.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) view;
  }

  /**
   * Nulls all four fields so the activity no longer holds its views.
   */
  public static void reset(EndUserActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tablayout = null;
    target.web = null;
  }
}
