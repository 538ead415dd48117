// Stand-in for the Baidu map SDK's MyLocationConfiguration (not served by any registry): how the
// my-location layer behaves. In FOLLOWING mode the map recentres on each new location.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    final LocationMode locationMode;

    public enum LocationMode {
        NORMAL, FOLLOWING
    }

    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = locationMode;
    }
}
