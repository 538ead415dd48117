/*
 * Operations a holder can ask of its adapter to change the list, implemented by DefaultAdapter.
 */
package com.garnevia.lingsmanager.recyclerviewUtil;

public interface IItemChangeHelper<T> {
    void refreshAllHolders(boolean refresh);
    void onItemSeleted(int position);
    void deleteSelf(int position);
    void itemContentChange(int position,Object object);
    void insertItem(int position,T t);
}
