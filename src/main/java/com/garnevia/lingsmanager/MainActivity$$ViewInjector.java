/*
 * Binds MainActivity's four layout views to its fields and later clears them. inject looks up each
 * view by id through the given Finder as a required view and casts it to the field's type. reset
 * sets the same four fields back to null.
 */
package com.garnevia.lingsmanager;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final MainActivity targetActivity, Object source) {
        targetActivity.flCotent = (FrameLayout) finder.findRequiredView(source, R.id.fl_cotent, "field 'flCotent'");

        targetActivity.tvHome = (TextView) finder.findRequiredView(source, R.id.tv_home, "field 'tvHome'");

        targetActivity.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");

        targetActivity.tvContact = (TextView) finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    }

    public static void reset(MainActivity targetActivity) {


        targetActivity.flCotent = null;


        targetActivity.tvHome = null;


        targetActivity.tvInfo = null;


        targetActivity.tvContact = null;

    }
}
