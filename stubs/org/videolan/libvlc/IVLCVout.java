// Stand-in for libVLC's IVLCVout (libvlc-all is served but runs on Android only): the video output of
// a MediaPlayer, drawing on the app's surface.
package org.videolan.libvlc;

import android.view.Surface;
import android.view.SurfaceHolder;

public interface IVLCVout {

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    void setVideoSurface(Surface surface, SurfaceHolder surfaceHolder);

    void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener);

    void detachViews();

    void setWindowSize(int width, int height);

    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }

    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight,
                              int sarNum, int sarDen);
    }
}
