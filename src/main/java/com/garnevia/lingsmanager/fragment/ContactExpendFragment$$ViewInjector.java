/*
 * Binds the four view fields of ContactExpendFragment from a root view by resource id, and sets
 * them back to null on reset.
 */
package com.garnevia.lingsmanager.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class ContactExpendFragment$$ViewInjector {
    /**
     * Each lookup is required, so a layout missing any of these ids fails here instead of leaving
     * a null field; the string names the field in that failure.
     */
    public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.fragment.ContactExpendFragment target, Object source) {
        target.lvContact = (RecyclerView)finder.findRequiredView(source, R.id.lv_contact, "field 'lvContact'");
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.tvCompanyContact = (TextView)finder.findRequiredView(source, R.id.tvCompanyContact, "field 'tvCompanyContact'");
        target.headCompanyName = (TextView)finder.findRequiredView(source, R.id.headCompanyName, "field 'headCompanyName'");
    }

    /**
     * Clears the same four fields that inject sets, so the fragment stops referring to a destroyed
     * view.
     */
    public static void reset(com.garnevia.lingsmanager.fragment.ContactExpendFragment target) {
        target.lvContact = null;
        target.view = null;
        target.tvCompanyContact = null;
        target.headCompanyName = null;
    }
}
