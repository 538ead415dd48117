/*
 * Binds the three views MseeageActivity uses to its fields and clears them again. inject looks up
 * each view by id, casts it to the field's type and stores it, and reset sets the same fields back
 * to null.
 */
package com.garnevia.lingsmanager.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class MseeageActivity$$ViewInjector {
    /**
     * Each lookup is a required one, so a view tree without any of these ids fails here, before
     * the activity reads the fields.
     */
    public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.info.MseeageActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.rlTitleLeftIcon = (RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.tvTitleMiddleText = (TextView)view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView)view;
    }

    public static void reset(com.garnevia.lingsmanager.info.MseeageActivity target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.recyclerview = null;
    }
}
