/*
 * Binds HotelReportActivity's views and clicks. inject looks up six views by id in source and
 * stores them, cast, in target's fields. The header area, the date row and the confirm button are
 * looked up only to attach listeners, and each listener forwards to target.onClick, which branches
 * on the view id. reset nulls the six stored fields.
 */
package com.garnevia.lingsmanager.info;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class HotelReportActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout missing any of these ids fails during injection with the
   * given description.
   */
  public static void inject(final ButterKnife.Finder finder, final com.garnevia.lingsmanager.info.HotelReportActivity target, Object source) {
    View view;
    target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvRightText = (TextView) finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");
    target.tvData = (TextView) finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.etCheckNum = (EditText) finder.findRequiredView(source, R.id.et_check_num, "field 'etCheckNum'");
    target.etRoomSpare = (EditText) finder.findRequiredView(source, R.id.et_room_spare, "field 'etRoomSpare'");
    view = finder.findRequiredView(source, R.id.ll_right_text, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The same local view is reused for each click target, since none of them is kept in a field.
    view = finder.findRequiredView(source, R.id.rl_select_data, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The three click-only views have no fields, so only six are cleared, and their listeners
   * remain.
   */
  public static void reset(com.garnevia.lingsmanager.info.HotelReportActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tvRightText = null;
    target.tvData = null;
    target.etCheckNum = null;
    target.etRoomSpare = null;
  }
}
