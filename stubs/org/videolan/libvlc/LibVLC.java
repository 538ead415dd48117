// Stand-in for libVLC's LibVLC (libvlc-all is served but runs on Android only): the instance that
// players and media belong to; it holds the dialog callbacks that report playback errors.
package org.videolan.libvlc;

import android.content.Context;

public class LibVLC {
    volatile Dialog.Callbacks dialogCallbacks;

    private volatile boolean released;

    public LibVLC(Context context) {
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
