/*
 * Holders implementing this refresh when refreshAllHolders(true) rebinds them.
 */
package com.garnevia.lingsmanager.recyclerviewUtil;

public interface IRefreshListener {
    void refresh();
}
