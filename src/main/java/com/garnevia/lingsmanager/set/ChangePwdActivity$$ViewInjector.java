/*
 * Binds ChangePwdActivity's title and its two password fields by id, and sends clicks on the back
 * icon and the commit button to target.onClick, which tells them apart by view id. reset nulls
 * only those three fields, so the click listeners set by inject remain on the views.
 */
package com.garnevia.lingsmanager.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class ChangePwdActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ChangePwdActivity target, Object source)
  {
    target.tvTitleMiddleText = ((TextView)finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'"));
    target.etOldPwd = ((EditText)finder.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'"));
    target.etNewPwd = ((EditText)finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'"));
    // Each clickable view gets its own listener instance, but every listener forwards to the same
    // method.
    finder.findRequiredView(source, R.id.rl_title_left_icon, "method 'onClick'").setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'").setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
  }

  public static void reset(ChangePwdActivity target)
  {
    target.tvTitleMiddleText = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
  }
}
