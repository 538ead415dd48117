/*
 * Assigns the content and time text views of an EarlyWarningHolder and clears them. inject looks
 * up both ids in source, and reset nulls both fields.
 */
package com.garnevia.lingsmanager.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class EarlyWarningHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.holder.EarlyWarningHolder target, Object source) {
    // Each lookup fails on a missing id, with the quoted field name in the message.
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
  }

  public static void reset(com.garnevia.lingsmanager.holder.EarlyWarningHolder target) {
    target.tvContent = null;
    target.tvTime = null;
  }
}
