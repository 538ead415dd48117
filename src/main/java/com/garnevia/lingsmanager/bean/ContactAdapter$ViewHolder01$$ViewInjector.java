/*
 * Binds ViewHolder01's title field to the tv_title view under source, and clears it again on
 * reset.
 */
package com.garnevia.lingsmanager.bean;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class ContactAdapter$ViewHolder01$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.bean.ContactAdapter.ViewHolder01 target, Object source) {
    // findRequiredView fails, naming 'tv_title', when the view has no such id.
    target.tv_title = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
  }

  public static void reset(com.garnevia.lingsmanager.bean.ContactAdapter.ViewHolder01 target) {
    target.tv_title = null;
  }
}
