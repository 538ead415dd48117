package com.garnevia.lingsmanager.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

// Generated code from Butter Knife. Do not modify!
public class VideoListHolder$$ViewInjector {
  /**
   * Each cast assumes the layout uses an ImageView for iv_img and a TextView for tv_name.
   */
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.video.VideoListHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
  }

  /**
   * Sets both bound fields back to null.
   */
  public static void reset(com.garnevia.lingsmanager.video.VideoListHolder target) {
    target.ivImg = null;
    target.tvName = null;
  }
}
