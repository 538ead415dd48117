/*
 * Assigns the image and name views of a VideoSpotHolder and clears them. inject looks up iv_img as
 * an ImageView and tv_name as a TextView; reset nulls both.
 */
package com.garnevia.lingsmanager.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class VideoSpotHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.holder.VideoSpotHolder target, Object source) {
    // Either lookup fails when its id is absent, naming the field in the error.
    target.ivImg = (ImageView) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
  }

  public static void reset(com.garnevia.lingsmanager.holder.VideoSpotHolder target) {
    target.ivImg = null;
    target.tvName = null;
  }
}
