// Stand-in for the Baidu map SDK's BaiduMapOptions (not served by any registry): the status a MapView
// built in code starts with.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    MapStatus mapStatus;

    public BaiduMapOptions mapStatus(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
        return this;
    }
}
