package com.garnevia.lingsmanager.video;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore when the last item comes into view while the list scrolls down. It fires once
 * per item count, so the next call waits until the list has grown (or shrunk).
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private int mLoadedCount = -1;

    public EndlessRecyclerOnScrollListener() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0) {
            return;
        }
        // The layout manager may come from the XML, so it is looked up at scroll time.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = manager.getItemCount();
        if (itemCount != mLoadedCount && manager.findLastVisibleItemPosition() == itemCount - 1) {
            mLoadedCount = itemCount;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
