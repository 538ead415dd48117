// Stand-in for the Baidu map SDK's TileOverlay (not served by any registry): a tile layer added to a
// BaiduMap; removeTileOverlay() takes it off that map.
package com.baidu.mapapi.map;

public final class TileOverlay {
    private final BaiduMap map;
    final TileProvider tileProvider;

    TileOverlay(BaiduMap map, TileProvider tileProvider) {
        this.map = map;
        this.tileProvider = tileProvider;
    }

    public void removeTileOverlay() {
        map.removeTileLayer(this);
    }
}
