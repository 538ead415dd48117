/*
 * Footer's route back to the adapter; DefaultAdapter answers with loadMore(true).
 */
package com.garnevia.lingsmanager.recyclerviewUtil;

public interface OnFootClickListener{
    void onFootClicked();
}
