// Stand-in for libVLC's Media (libvlc-all is served but runs on Android only): the location of what a
// MediaPlayer plays.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    final Uri uri;
    private volatile boolean released;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
