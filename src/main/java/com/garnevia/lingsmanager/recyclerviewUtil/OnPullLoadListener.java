/*
 * Called by DefaultAdapter to fetch more; answer with finishLoad.
 */
package com.garnevia.lingsmanager.recyclerviewUtil;

public interface OnPullLoadListener {
    void onPull();
}
