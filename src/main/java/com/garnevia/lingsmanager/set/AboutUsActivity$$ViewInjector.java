/*
 * Binds AboutUsActivity's view fields to views found by id in source and sends clicks on the
 * update button and on the title-bar left icon to target.mOnclick. inject must run before the
 * activity reads those fields.
 */
package com.garnevia.lingsmanager.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class AboutUsActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final AboutUsActivity target, Object source)
  {
    target.ivAppIcon = ((ImageView)finder.findRequiredView(source, R.id.iv_app_icon, "field 'ivAppIcon'"));
    target.tvAppName = ((TextView)finder.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'"));
    target.tvAppVersion = ((TextView)finder.findRequiredView(source, R.id.tv_app_version, "field 'tvAppVersion'"));
    target.tvTitleMiddleText = ((TextView)finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'"));
    // One lookup for btn_update both fills btnUpdate and receives the click listener.
    View view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'mOnclick'");
    target.btnUpdate = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        target.mOnclick(clickedView);
      }
    });
    // The left icon is looked up only to attach a listener and is not stored on the activity.
    finder.findRequiredView(source, R.id.rl_title_left_icon, "method 'mOnclick'").setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        target.mOnclick(clickedView);
      }
    });
  }

  /**
   * Nulls only the fields that inject set. The click listeners stay on the views.
   */
  public static void reset(AboutUsActivity target)
  {
    target.ivAppIcon = null;
    target.tvAppName = null;
    target.tvAppVersion = null;
    target.tvTitleMiddleText = null;
    target.btnUpdate = null;
  }
}
