/*
 * Binds the splash screen's view pager from the layout to the activity's field by id and cast.
 * reset sets that field back to null.
 */
package com.garnevia.lingsmanager.login;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class SplashActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.login.SplashActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  public static void reset(com.garnevia.lingsmanager.login.SplashActivity target) {
    target.viewPager = null;
  }
}
