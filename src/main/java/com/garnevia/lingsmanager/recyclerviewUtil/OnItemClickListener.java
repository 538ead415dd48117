/*
 * Click callback; a holder implementing it also handles its own row clicks.
 */
package com.garnevia.lingsmanager.recyclerviewUtil;

import android.support.v7.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(RecyclerView parent, BaseHolder holder, int position);
}
