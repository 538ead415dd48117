// Stand-in for libVLC's MediaPlayer (libvlc-all is served but runs on Android only). It decodes
// nothing: it keeps the media, the attached surface and its play state. play() opens the media's
// source: a file must exist, a network stream's host must accept a connection (rtsp port 554, http 80
// unless the uri names one). When it cannot be opened, an ErrorMessage goes to the LibVLC's dialog
// callbacks on the main thread; a missing file's text says "No such file or directory".
package org.videolan.libvlc;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaPlayer {
    private final LibVLC libVLC;
    private final VLCVout vout = new VLCVout();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Media media;
    private volatile boolean playing;
    private volatile boolean released;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void play() {
        if (playing || released || media == null) {
            return;
        }
        playing = true;
        final Uri uri = media.uri;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String error = open(uri);
                if (error != null) {
                    playing = false;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Dialog.Callbacks callbacks = libVLC.dialogCallbacks;
                            if (!released && callbacks != null) {
                                callbacks.onDisplay(new Dialog.ErrorMessage("Playback error", error));
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Returns why the source cannot be opened, or null when it can.
     */
    private static String open(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            if (path == null || !new File(path).exists()) {
                return "Cannot open " + path + ": No such file or directory";
            }
            return null;
        }
        if (uri.getHost() == null) {
            return "Cannot open " + uri + ": no host";
        }
        int port = uri.getPort() > 0 ? uri.getPort() : ("http".equals(scheme) ? 80 : 554);
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), port), 3000);
            return null;
        } catch (IOException e) {
            return "Cannot open " + uri + ": " + e.getMessage();
        }
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        stop();
        released = true;
        vout.detachViews();
    }

    private static class VLCVout implements IVLCVout {
        private final List<Callback> callbacks = new CopyOnWriteArrayList<Callback>();
        private Surface surface;
        private SurfaceHolder surfaceHolder;
        private boolean attached;
        private int windowWidth;
        private int windowHeight;

        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void setVideoSurface(Surface surface, SurfaceHolder surfaceHolder) {
            this.surface = surface;
            this.surfaceHolder = surfaceHolder;
        }

        /**
         * The stand-in decodes no video, so no layout ever reaches the listener.
         */
        @Override
        public void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener) {
            attached = true;
            for (Callback callback : callbacks) {
                callback.onSurfacesCreated(this);
            }
        }

        @Override
        public void detachViews() {
            if (attached) {
                attached = false;
                for (Callback callback : callbacks) {
                    callback.onSurfacesDestroyed(this);
                }
            }
        }

        @Override
        public void setWindowSize(int width, int height) {
            windowWidth = width;
            windowHeight = height;
        }
    }
}
