/*
 * Binds the title bar, two TabLayouts and the web view of ElectricityReviewActivity by resource
 * id, and can clear them again.
 */
package com.garnevia.lingsmanager.info;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.garnevia.lingsmanager.R;

public class ElectricityReviewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ElectricityReviewActivity target, Object source) {
    View view;
    // Each lookup fails with the quoted field name when the id is missing from source, so the
    // casts below only ever receive views that were found.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.typeTablayout, "field 'typeTablayout'");
    target.typeTablayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) view;
  }

  /**
   * Nulls all five fields so the activity stops referencing its views.
   */
  public static void reset(ElectricityReviewActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tablayout = null;
    target.typeTablayout = null;
    target.web = null;
  }
}
