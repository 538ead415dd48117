/*
 * Binds and releases the four views ContactActivity uses: inject looks up each id through the
 * Finder on the source and stores it in the matching field, failing if a required view is absent,
 * and reset sets the same fields back to null.
 */
package com.garnevia.lingsmanager.activity;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class ContactActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactActivity target, Object source) {
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.tvScenicAreaName = (TextView) finder.findRequiredView(source, R.id.tvScenicAreaName, "field 'tvScenicAreaName'");
    target.lvContact = (ListView) finder.findRequiredView(source, R.id.lv_contact, "field 'lvContact'");
    // Stored as a plain View, so no cast is applied.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
  }

  public static void reset(ContactActivity target) {
    target.etSearch = null;
    target.tvScenicAreaName = null;
    target.lvContact = null;
    target.view = null;
  }
}
