// Stand-in for the Baidu map SDK's MapView (not served by any registry): a plain view holding one
// BaiduMap. It draws no map, only a plain background, and shows the map's info window as its child.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this, null);
        setBackgroundColor(Color.rgb(0xE4, 0xEC, 0xD8));
    }

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        map = new BaiduMap(this, options.mapStatus);
        setBackgroundColor(Color.rgb(0xE4, 0xEC, 0xD8));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Like a plain view, the map takes all the room it is offered, also when its size is wrap_content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        map.mapLoaded();
    }

    /**
     * Nothing to resume or pause: the stand-in loads no tiles.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
