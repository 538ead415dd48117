/*
 * Assigns the one text view of an AllStationHoder row and clears it. inject looks up tv_text in
 * source and stores it in tvText; reset nulls the field.
 */
package com.garnevia.lingsmanager.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class AllStationHoder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.holder.AllStationHoder target, Object source) {
    // The description string names the field in the error thrown when the id is missing.
    target.tvText = (TextView) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
  }

  public static void reset(com.garnevia.lingsmanager.holder.AllStationHoder target) {
    target.tvText = null;
  }
}
