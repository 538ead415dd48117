/*
 * Binds ContactFragment's search box and contact list from the root view by id, and sets both
 * fields back to null on reset.
 */
package com.garnevia.lingsmanager.fragment;

import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class ContactFragment$$ViewInjector {
    /**
     * Both lookups are required, so the layout must contain et_search and lv_contact.
     */
    public static void inject(ButterKnife.Finder finder, final ContactFragment target, Object source) {
        target.etSearch = (EditText)finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.lvContact = (ListView)finder.findRequiredView(source, R.id.lv_contact, "field 'lvContact'");
    }

    public static void reset(ContactFragment target) {
        target.etSearch = null;
        target.lvContact = null;
    }
}
