/*
 * Binds the three views of EarlyWarningActivity by resource id into its package-visible fields,
 * and can clear them again.
 */
package com.garnevia.lingsmanager.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class EarlyWarningActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EarlyWarningActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent from source, so each
    // field set here ends up holding a view.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
  }

  /**
   * Nulls the same three fields so the activity no longer holds its views, and any later use of
   * them throws a NullPointerException.
   */
  public static void reset(EarlyWarningActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.recyclerview = null;
  }
}
