// Stand-in for the Baidu map SDK's CoordinateConverter (not served by any registry). The stand-in map
// draws nothing and the stand-in server already gives positions in the map's own system, so the
// conversion is the identity: convert() returns the given point unchanged.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    private LatLng point;

    public enum CoordType {
        GPS
    }

    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(LatLng point) {
        this.point = point;
        return this;
    }

    public LatLng convert() {
        return point;
    }
}
