/*
 * Binds SpotListActivity's title bar views and its RecyclerView to the views with matching ids
 * found through ButterKnife's Finder, failing on any missing id. The reset method nulls the same
 * three fields, leaving the activity without view references.
 */
package com.garnevia.lingsmanager.info;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class SpotListActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, SpotListActivity target, Object source)
    {
        target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    }

    public static void reset(SpotListActivity target)
    {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.recyclerview = null;
    }
}
