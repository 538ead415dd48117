/*
 * Binds each view field of SpotReportActivity to the view with the matching resource id in source,
 * and sends clicks on five views to the activity's single onClick(View) handler. inject looks up
 * every id with findRequiredView and casts it wherever the field's type is narrower than View, so
 * one absent id stops the whole binding. Three of the clickable views (ll_right_text,
 * ll_day_statistical, ll_data_now) get only a listener and no field. reset later clears the twenty
 * fields that inject assigned.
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

public class SpotReportActivity$$ViewInjector {
  /**
   * The finder searches source for each id. The third argument names the field and/or method that
   * needed the view, so the error for an absent view says what it was bound to. target is final so
   * the anonymous listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final SpotReportActivity target, Object source) {
    target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvData = (TextView) finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    // One local is reused for every clickable view, so the same reference is cast into the field
    // and then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.rl_select_data, "field 'rlSelectData' and method 'onClick'");
    target.rlSelectData = (RelativeLayout) view;
    // Each listener forwards the clicked view to target.onClick, which tells the five views apart
    // by getId(). That is why all five share one handler.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.etTourNum = (EditText) finder.findRequiredView(source, R.id.et_tour_num, "field 'etTourNum'");
    target.etSaleTicket = (EditText) finder.findRequiredView(source, R.id.et_sale_ticket, "field 'etSaleTicket'");
    target.etSaleMoney = (EditText) finder.findRequiredView(source, R.id.et_sale_money, "field 'etSaleMoney'");
    target.etCarNum = (EditText) finder.findRequiredView(source, R.id.et_car_num, "field 'etCarNum'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvRightText = (TextView) finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");
    target.tvTourNum = (TextView) finder.findRequiredView(source, R.id.tv_tour_num, "field 'tvTourNum'");
    target.tvIncome = (TextView) finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvTicket = (TextView) finder.findRequiredView(source, R.id.tv_ticket, "field 'tvTicket'");
    // view1 and view2 are declared as plain View, so they need no cast.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.llLayout1 = (LinearLayout) finder.findRequiredView(source, R.id.ll_layout1, "field 'llLayout1'");
    target.llLayout2 = (LinearLayout) finder.findRequiredView(source, R.id.ll_layout2, "field 'llLayout2'");
    target.etStayNum = (EditText) finder.findRequiredView(source, R.id.et_stay_num, "field 'etStayNum'");
    target.etStayCar = (EditText) finder.findRequiredView(source, R.id.et_stay_car, "field 'etStayCar'");
    target.llLayout3 = (LinearLayout) finder.findRequiredView(source, R.id.ll_layout3, "field 'llLayout3'");
    // This view and the next two have no field on the activity; they are looked up only to attach
    // the click forwarder.
    view = finder.findRequiredView(source, R.id.ll_right_text, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_day_statistical, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_data_now, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same twenty fields in the same order as inject, so the activity no longer holds
   * those views. The click listeners stay on the views themselves.
   */
  public static void reset(SpotReportActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tvData = null;
    target.rlSelectData = null;
    target.etTourNum = null;
    target.etSaleTicket = null;
    target.etSaleMoney = null;
    target.etCarNum = null;
    target.btnConfirm = null;
    target.tvRightText = null;
    target.tvTourNum = null;
    target.tvIncome = null;
    target.tvTicket = null;
    target.view1 = null;
    target.view2 = null;
    target.llLayout1 = null;
    target.llLayout2 = null;
    target.etStayNum = null;
    target.etStayCar = null;
    target.llLayout3 = null;
  }
}
