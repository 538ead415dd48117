/*
 * Assigns the four text views of a MessageHolder (time, title, content and the "more" label) and
 * clears them. inject looks each one up by id in source. reset nulls all four, so the holder stops
 * referring to that view tree.
 */
package com.garnevia.lingsmanager.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class MessageHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.holder.MessageHolder target, Object source) {
    // The lookups run in field order, and the first id that is missing aborts the rest with an
    // error naming that field.
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvMsgTitle = (TextView) finder.findRequiredView(source, R.id.tv_msg_title, "field 'tvMsgTitle'");
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvMsgMore = (TextView) finder.findRequiredView(source, R.id.tv_msg_more, "field 'tvMsgMore'");
  }

  public static void reset(com.garnevia.lingsmanager.holder.MessageHolder target) {
    target.tvTime = null;
    target.tvMsgTitle = null;
    target.tvContent = null;
    target.tvMsgMore = null;
  }
}
