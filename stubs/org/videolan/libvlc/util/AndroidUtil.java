// Stand-in for libVLC's AndroidUtil (libvlc-all is served but runs on Android only): turns a location
// string into a Uri.
package org.videolan.libvlc.util;

import android.net.Uri;

public class AndroidUtil {

    public static Uri LocationToUri(String location) {
        return Uri.parse(location);
    }
}
