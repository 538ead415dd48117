/*
 * Binds the five view fields of SMessageDetailActivity to the views with matching ids, which are
 * looked up through ButterKnife's Finder in the given source, and clears them again. Each lookup
 * is required, so ButterKnife fails if an id is missing from the inflated layout. The reset method
 * nulls the same five fields so the activity stops holding the views.
 */
package com.garnevia.lingsmanager.info;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class SMessageDetailActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, SMessageDetailActivity target, Object source)
    {
        target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.web = (WebView) finder.findRequiredView(source, R.id.web, "field 'web'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvSource = (TextView) finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
    }

    public static void reset(SMessageDetailActivity target)
    {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.web = null;
        target.tvTitle = null;
        target.tvSource = null;
    }
}
