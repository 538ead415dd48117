// Stand-in for the Baidu map SDK's MapStatusUpdate (not served by any registry): the part of the map
// status that BaiduMap.setMapStatus / animateMapStatus change.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
