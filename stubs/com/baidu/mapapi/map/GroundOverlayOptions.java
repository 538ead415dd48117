// Stand-in for the Baidu map SDK's GroundOverlayOptions (not served by any registry): describes a
// GroundOverlay. Box, image and transparency are accepted for the caller's chain; the stand-in draws
// nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class GroundOverlayOptions extends OverlayOptions {

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new GroundOverlay();
    }
}
