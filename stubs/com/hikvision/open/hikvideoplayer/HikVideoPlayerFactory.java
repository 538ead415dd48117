// Stand-in for the Hikvision player SDK's HikVideoPlayerFactory (not served by any registry). The player
// it gives decodes nothing: it keeps the url and texture, and startRealPlay reaches the stream's host
// (rtsp port 554 unless the url names one). Play succeeds, reported as SUCCESS to the callback, when a
// texture is set and the host accepts the connection; otherwise it returns false with the reason in
// getLastError().
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;

public class HikVideoPlayerFactory {

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new StandInPlayer();
    }

    private static class StandInPlayer implements HikVideoPlayer {
        static final int ERROR_NO_SURFACE = 0x1;
        static final int ERROR_BAD_URL = 0x2;
        static final int ERROR_UNREACHABLE = 0x3;

        private volatile SurfaceTexture surfaceTexture;
        private volatile String url;
        private volatile boolean playing;
        private volatile int lastError;

        @Override
        public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
        }

        @Override
        public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
            this.url = url;
            if (surfaceTexture == null) {
                lastError = ERROR_NO_SURFACE;
                return false;
            }
            URI uri;
            try {
                uri = new URI(url);
            } catch (URISyntaxException e) {
                lastError = ERROR_BAD_URL;
                return false;
            }
            if (uri.getHost() == null) {
                lastError = ERROR_BAD_URL;
                return false;
            }
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 554), 3000);
            } catch (IOException e) {
                lastError = ERROR_UNREACHABLE;
                return false;
            }
            playing = true;
            lastError = 0;
            callback.onPlayerStatus(HikVideoPlayerCallback.Status.SUCCESS, 0);
            return true;
        }

        @Override
        public boolean stopPlay() {
            boolean wasPlaying = playing;
            playing = false;
            return wasPlaying;
        }

        @Override
        public int getLastError() {
            return lastError;
        }
    }
}
