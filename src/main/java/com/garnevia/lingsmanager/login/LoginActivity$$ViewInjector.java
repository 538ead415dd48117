/*
 * Binds LoginActivity's login-form views and sends clicks on the login button and the set-URL row
 * to the activity's onClick; reset clears the bound fields. Each lookup is required, so a missing
 * view id fails at inject time.
 */
package com.garnevia.lingsmanager.login;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_user_name, "field 'edUserName'");
    target.edUserName = (TextInputEditText) view;
    view = finder.findRequiredView(source, R.id.lay_user_name, "field 'layUserName'");
    target.layUserName = (TextInputLayout) view;
    view = finder.findRequiredView(source, R.id.ed_pass_word, "field 'edPassWord'");
    target.edPassWord = (TextInputEditText) view;
    view = finder.findRequiredView(source, R.id.lay_pass_word, "field 'layPassWord'");
    target.layPassWord = (TextInputLayout) view;
    // tvLogin is both stored and given a listener.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The set-URL row gets a listener but no field.
    view = finder.findRequiredView(source, R.id.ll_setUrl, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set in inject stay on the views.
   */
  public static void reset(LoginActivity target) {
    target.edUserName = null;
    target.layUserName = null;
    target.edPassWord = null;
    target.layPassWord = null;
    target.tvLogin = null;
  }
}
