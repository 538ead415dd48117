// Stand-in for the Baidu map SDK's TileProvider (not served by any registry): the zoom levels a tile
// layer covers.
package com.baidu.mapapi.map;

public interface TileProvider {

    int getMinDisLevel();

    int getMaxDisLevel();
}
