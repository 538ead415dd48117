/*
 * Wraps one Bitmap given at construction and returns it unchanged from getBitmap.
 */
package com.garnevia.lingsmanager.video.ffmpeg;

import android.graphics.Bitmap;

public class LoadImage {

    Bitmap bitmap;

    public LoadImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
