// Stand-in for the Hikvision player SDK's HikVideoPlayer (not served by any registry): a live-view
// player drawing on a SurfaceTexture.
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

public interface HikVideoPlayer {

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    boolean startRealPlay(String url, HikVideoPlayerCallback callback);

    boolean stopPlay();

    int getLastError();
}
