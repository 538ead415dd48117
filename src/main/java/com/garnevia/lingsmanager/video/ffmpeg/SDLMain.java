/*
 * Thread body that calls SDLActivity.nativeInit with the singleton's path and stores the returned
 * status. It logs only after that call returns.
 */
package com.garnevia.lingsmanager.video.ffmpeg;

import android.util.Log;

public class SDLMain implements Runnable {
    private int status;
    @Override
    public void run() {
        status = SDLActivity.nativeInit(SDLActivity.mSingleton.getPath());
        Log.v("SDL", "SDL thread terminated");
    }
}
