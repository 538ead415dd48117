/*
 * Assigns the one text view of an AllScenicHoder row and clears it again. inject finds tv_text in
 * source and stores it in tvText; reset sets that field back to null.
 */
package com.garnevia.lingsmanager.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class AllScenicHoder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.holder.AllScenicHoder target, Object source) {
    // findRequiredView fails when tv_text is absent, and the string names the field in that error.
    target.tvText = (TextView) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
  }

  public static void reset(com.garnevia.lingsmanager.holder.AllScenicHoder target) {
    target.tvText = null;
  }
}
