/*
 * Binds PlayActivity's three view fields and later clears them. inject looks up each id as a
 * required view through the ButterKnife Finder and casts it to the field's type. reset nulls the
 * same fields so the activity drops its view references.
 */
package com.garnevia.lingsmanager.video.vlcPlay;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garnevia.lingsmanager.R;

public class PlayActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garnevia.lingsmanager.video.vlcPlay.PlayActivity target, Object source) {
        View view;
        // The string names the field in the error raised when the view is missing from the source.
        view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
        target.videoView = (SurfaceView) view;
        view = finder.findRequiredView(source, R.id.iv_video_error, "field 'ivVideoError'");
        target.ivVideoError = (ImageView) view;
        view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
        target.ivBack = (ImageView) view;
    }

    public static void reset(com.garnevia.lingsmanager.video.vlcPlay.PlayActivity target) {
        target.videoView = null;
        target.ivVideoError = null;
        target.ivBack = null;
    }
}
