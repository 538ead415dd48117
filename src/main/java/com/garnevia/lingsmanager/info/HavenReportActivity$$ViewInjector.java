/*
 * Binds HavenReportActivity's views and click handling. inject looks up each view by resource id
 * in source, casts it and stores it in the matching field of target. The date row, the confirm
 * button and the right-hand header area also get listeners, and each of these forwards to
 * target.onClick, which tells them apart by id. reset clears the stored fields again.
 */
package com.garnevia.lingsmanager.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class HavenReportActivity$$ViewInjector {
  /**
   * findRequiredView reports the given description when an id is missing, so a layout without any
   * of these views fails here rather than later through a null field.
   */
  public static void inject(final ButterKnife.Finder finder, final com.garnevia.lingsmanager.info.HavenReportActivity target, Object source) {
    View view;
    target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvData = (TextView) finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    // The same local view is both stored in the field and given a listener, which is why the
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.rl_select_data, "field 'rlSelectData' and method 'onClick'");
    target.rlSelectData = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.etTourOut = (EditText) finder.findRequiredView(source, R.id.et_tour_out, "field 'etTourOut'");
    target.etTourIn = (EditText) finder.findRequiredView(source, R.id.et_tour_in, "field 'etTourIn'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvRightText = (TextView) finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");
    // The right-hand header area is only a click target and has no field, which is why reset has
    // nothing to clear for it.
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
  }

  /**
   * Only the fields are nulled; listeners attached by inject stay on the views.
   */
  public static void reset(com.garnevia.lingsmanager.info.HavenReportActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tvData = null;
    target.rlSelectData = null;
    target.etTourOut = null;
    target.etTourIn = null;
    target.btnConfirm = null;
    target.tvRightText = null;
  }
}
