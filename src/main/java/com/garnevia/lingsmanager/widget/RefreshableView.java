package com.garnevia.lingsmanager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical container for a list, with a switch for pull-to-refresh. Every caller turns the refresh
 * off, so no pull gesture is handled: the view hosts its children and keeps the listener and the
 * switch; finishRefresh has nothing left to end.
 */
public class RefreshableView extends LinearLayout {

    private RefreshListener mRefreshListener;
    private boolean mRefreshEnabled = true;

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRefreshListener(RefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void finishRefresh() {
    }

    public interface RefreshListener {
        void onRefresh(RefreshableView view);
    }
}
