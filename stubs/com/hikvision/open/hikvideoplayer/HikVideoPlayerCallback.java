// Stand-in for the Hikvision player SDK's HikVideoPlayerCallback (not served by any registry): told how
// a started play went.
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {

    enum Status {
        SUCCESS, FAILED, EXCEPTION
    }

    void onPlayerStatus(Status status, int errorCode);
}
