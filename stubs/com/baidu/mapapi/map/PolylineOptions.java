// Stand-in for the Baidu map SDK's PolylineOptions (not served by any registry): describes a Polyline.
// Width and colour are accepted for the caller's chain; the stand-in draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions width(int width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Polyline(new ArrayList<LatLng>(points));
    }
}
