/*
 * Assigns the content and time text views of an SMessageHolder and clears them. inject looks up
 * both ids in source; reset nulls both fields.
 */
package com.garnevia.lingsmanager.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class SMessageHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.holder.SMessageHolder target, Object source) {
    // A missing id makes findRequiredView fail with the quoted field name.
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
  }

  public static void reset(com.garnevia.lingsmanager.holder.SMessageHolder target) {
    target.tvContent = null;
    target.tvTime = null;
  }
}
