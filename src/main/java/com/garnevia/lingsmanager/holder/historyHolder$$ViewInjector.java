/*
 * Assigns the one time view of a historyHolder and clears it. inject looks up tv_time in source
 * and stores it in tvTime; reset nulls it.
 */
package com.garnevia.lingsmanager.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class historyHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.holder.historyHolder target, Object source) {
    // findRequiredView fails with the field name when tv_time is missing.
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
  }

  public static void reset(com.garnevia.lingsmanager.holder.historyHolder target) {
    target.tvTime = null;
  }
}
