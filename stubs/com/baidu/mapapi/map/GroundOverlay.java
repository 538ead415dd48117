// Stand-in for the Baidu map SDK's GroundOverlay (not served by any registry): an image laid over a box
// of the map; the stand-in draws nothing, so it only takes its place among the map's overlays.
package com.baidu.mapapi.map;

public final class GroundOverlay extends Overlay {

    GroundOverlay() {
    }
}
