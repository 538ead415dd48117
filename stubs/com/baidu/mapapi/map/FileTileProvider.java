// Stand-in for the Baidu map SDK's FileTileProvider (not served by any registry): a TileProvider that
// hands out tiles read by the app.
package com.baidu.mapapi.map;

public abstract class FileTileProvider implements TileProvider {

    public abstract Tile getTile(int x, int y, int zoom);
}
