/*
 * Binds the twelve views of a SubwayReportActivity layout to its fields and connects four of them
 * (the right header link, the station row, the date row and the confirm button) to the activity's
 * single onClick method. inject does the binding and reset clears the same twelve fields.
 */
package com.garnevia.lingsmanager.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class SubwayReportActivity$$ViewInjector {
  /**
   * Each view is looked up through the finder in source, cast to its field's widget type and
   * stored on target. The description string passed to findRequiredView names the field, and the
   * handler where there is one, so a missing view can be reported by name.
   */
  public static void inject(ButterKnife.Finder finder, final SubwayReportActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");
    target.tvRightText = (TextView) view;
    // This view is both stored in a field and wired for clicks. The same pattern repeats for the
    // station row, the date row and the confirm button.
    view = finder.findRequiredView(source, R.id.ll_right_text, "field 'llRightText' and method 'onClick'");
    target.llRightText = (LinearLayout) view;
    // Each wired view gets its own anonymous listener, but all four forward to the same
    // target.onClick. The activity therefore tells them apart only by the clicked view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_subway_name, "field 'tvSubwayName'");
    target.tvSubwayName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_select_station, "field 'rlSelectStation' and method 'onClick'");
    target.rlSelectStation = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_select_data, "field 'rlSelectData' and method 'onClick'");
    target.rlSelectData = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.et_output_num, "field 'etOutputNum'");
    target.etOutputNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_input_num, "field 'etInputNum'");
    target.etInputNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }
  /**
   * Nulls every field that inject set, so target keeps no view references afterwards. It does not
   * remove the click listeners that inject attached.
   */
  public static void reset(SubwayReportActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tvRightText = null;
    target.llRightText = null;
    target.rlTitle = null;
    target.tvSubwayName = null;
    target.rlSelectStation = null;
    target.tvData = null;
    target.rlSelectData = null;
    target.etOutputNum = null;
    target.etInputNum = null;
    target.btnConfirm = null;
  }
}
