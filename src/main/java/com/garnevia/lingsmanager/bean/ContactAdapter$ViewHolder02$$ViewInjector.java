/*
 * Binds ViewHolder02's name text and call area to the tv_contact_name and rl_call_phone views
 * under source. reset nulls both so the holder stops referencing them.
 */
package com.garnevia.lingsmanager.bean;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class ContactAdapter$ViewHolder02$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.bean.ContactAdapter.ViewHolder02 target, Object source) {
    // Both lookups are required: if either id is missing, the call fails and names the field.
    target.tvContactName = (TextView) finder.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'");
    target.rlCallPhone = (RelativeLayout) finder.findRequiredView(source, R.id.rl_call_phone, "field 'rlCallPhone'");
  }

  public static void reset(com.garnevia.lingsmanager.bean.ContactAdapter.ViewHolder02 target) {
    target.tvContactName = null;
    target.rlCallPhone = null;
  }
}
