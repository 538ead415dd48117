/*
 * Binds MessageDetailActivity's five views by id from source into target's fields; none of them
 * gets a click listener. reset nulls the same five fields.
 */
package com.garnevia.lingsmanager.info;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class MessageDetailActivity$$ViewInjector {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here with the field named
   * in the description.
   */
  public static void inject(final ButterKnife.Finder finder, final com.garnevia.lingsmanager.info.MessageDetailActivity target, Object source) {
    target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.web = (WebView) finder.findRequiredView(source, R.id.web, "field 'web'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvSource = (TextView) finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
  }

  /**
   * Clears the fields only; the views themselves are untouched.
   */
  public static void reset(com.garnevia.lingsmanager.info.MessageDetailActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.web = null;
    target.tvTitle = null;
    target.tvSource = null;
  }
}
