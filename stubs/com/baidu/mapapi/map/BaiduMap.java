// Stand-in for the Baidu map SDK's BaiduMap (not served by any registry): keeps the overlays, status,
// info window, layer switches and listeners that the app sets, so that they can be read back and fired.
// Status updates apply at once (no animation) and are reported to the status-change listener.
// Overlays may be added and removed from any thread.
package com.baidu.mapapi.map;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Status changes from setMapStatus, animateMapStatus, setMaxAndMinZoomLevel and FOLLOWING-mode
 * location data all go through merge, which clamps zoom to minZoom and maxZoom (3 and 21 unless
 * set), and then make the start, change and finish calls on the status-change listener, in that
 * order.
 */
public class BaiduMap {
    private final MapView mapView;
    private final List<Overlay> overlays = new CopyOnWriteArrayList<Overlay>();
    private final List<TileOverlay> tileLayers = new CopyOnWriteArrayList<TileOverlay>();
    private final UiSettings uiSettings = new UiSettings();
    // A new map has no centre until the app gives one.
    private MapStatus mapStatus = new MapStatus(null, 12, 0);
    private float maxZoom = 21;
    private float minZoom = 3;
    private InfoWindow infoWindow;
    private boolean trafficEnabled;
    private boolean showMapPoi = true;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private boolean loaded;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    BaiduMap(MapView mapView, MapStatus initialStatus) {
        this.mapView = mapView;
        if (initialStatus != null) {
            mapStatus = merge(initialStatus);
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<Overlay>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public List<Overlay> getOverlays() {
        return new ArrayList<Overlay>(overlays);
    }

    /**
     * Removes every overlay and the info window.
     */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
    }

    public TileOverlay addTileLayer(TileOverlayOptions options) {
        TileOverlay layer = new TileOverlay(this, options.tileProvider);
        tileLayers.add(layer);
        return layer;
    }

    void removeTileLayer(TileOverlay layer) {
        tileLayers.remove(layer);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus old = mapStatus;
        mapStatus = merge(update.status);
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeStart(old);
            onMapStatusChangeListener.onMapStatusChange(mapStatus);
            onMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * Fields left unset in the given status keep their current values; the zoom stays within the
     * allowed levels.
     */
    private MapStatus merge(MapStatus status) {
        LatLng target = status.target != null ? status.target : mapStatus.target;
        float zoom = Float.isNaN(status.zoom) ? mapStatus.zoom : Math.max(minZoom, Math.min(maxZoom, status.zoom));
        float overlook = Float.isNaN(status.overlook) ? mapStatus.overlook : status.overlook;
        return new MapStatus(target, zoom, overlook);
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom));
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        // The info window's view is laid in the middle of the MapView, and its position and
        // yOffset go unused, whereas the Baidu SDK shows the window at that map position, shifted
        // by the offset.
        mapView.addView(window.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void showMapPoi(boolean show) {
        showMapPoi = show;
    }

    public boolean isShowMapPoi() {
        return showMapPoi;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    /**
     * In FOLLOWING mode with the layer on, the map recentres on the new location.
     */
    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (myLocationEnabled && myLocationConfiguration != null
                && myLocationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng(data.latitude, data.longitude)).build()));
        }
    }

    public MyLocationData getMyLocationData() {
        return myLocationData;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public OnMapStatusChangeListener getOnMapStatusChangeListener() {
        return onMapStatusChangeListener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
    }

    /**
     * Called by MapView once it is attached to a window.
     */
    void mapLoaded() {
        if (!loaded && onMapLoadedCallback != null) {
            loaded = true;
            onMapLoadedCallback.onMapLoaded();
        }
    }
}
