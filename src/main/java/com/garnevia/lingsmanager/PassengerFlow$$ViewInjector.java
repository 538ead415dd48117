/*
 * Binds PassengerFlow's list and title bar views to its fields and clears them again. inject finds
 * each of the eight views by id through the Finder as a required view and casts it to the field's
 * type. reset nulls the same eight fields, so the activity no longer holds them.
 */
package com.garnevia.lingsmanager;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PassengerFlow$$ViewInjector {

    /**
     * Every lookup is required, so the source layout must contain all eight ids: the recycler view
     * and the title bar's left icon, title, right text, their containers and the bar itself.
     */
    public static void inject(ButterKnife.Finder finder, final PassengerFlow targetActivity, Object source) {
        targetActivity.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");

        targetActivity.ivTitleLeft = (ImageView) finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft'");

        targetActivity.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");

        targetActivity.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");

        targetActivity.llTitleName = (LinearLayout) finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'");

        targetActivity.tvRightText = (TextView) finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");

        targetActivity.llRightText = (LinearLayout) finder.findRequiredView(source, R.id.ll_right_text, "field 'llRightText'");

        targetActivity.rlTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    }

    /**
     * Clears the fields in inject's order; they stay null until inject runs again.
     */
    public static void reset(PassengerFlow targetActivity) {


        targetActivity.recyclerview = null;


        targetActivity.ivTitleLeft = null;


        targetActivity.rlTitleLeftIcon = null;


        targetActivity.tvTitleMiddleText = null;


        targetActivity.llTitleName = null;


        targetActivity.tvRightText = null;


        targetActivity.llRightText = null;


        targetActivity.rlTitle = null;

    }
}
