// Stand-in for the Baidu map SDK's Overlay (not served by any registry): something added to a BaiduMap;
// remove() takes it off that map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
