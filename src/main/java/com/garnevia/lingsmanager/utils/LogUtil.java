/*
 * Forwards to android.util.Log; the one-argument forms tag with Constants.LogTag, while the
 * two-argument debug form takes the caller's tag.
 */
package com.garnevia.lingsmanager.utils;

import android.util.Log;

public class LogUtil {

    public static void d(String msg) {
        Log.d(Constants.LogTag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(Constants.LogTag, msg);
    }

    public static void i(String msg) {
        Log.i(Constants.LogTag, msg);
    }
}
