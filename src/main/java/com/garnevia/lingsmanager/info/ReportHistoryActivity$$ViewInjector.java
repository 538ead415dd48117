/*
 * Binds the four views ReportHistoryActivity uses to its fields and clears them again. These are
 * the back icon, the title text, the title bar and the list. inject looks up each one by id and
 * casts it to its field type, and reset sets all four back to null.
 */
package com.garnevia.lingsmanager.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class ReportHistoryActivity$$ViewInjector {
    /**
     * Each lookup is a required one, so the bound view tree must contain all four ids.
     */
    public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.info.ReportHistoryActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.rlTitleLeftIcon = (RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.tvTitleMiddleText = (TextView)view;
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = (RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView)view;
    }

    public static void reset(com.garnevia.lingsmanager.info.ReportHistoryActivity target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.rlTitle = null;
        target.recyclerview = null;
    }
}
