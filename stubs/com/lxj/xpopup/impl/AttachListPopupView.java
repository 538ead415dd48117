// Stand-in for XPopup's AttachListPopupView (not served by any registry): a PopupWindow under the given
// view listing the entries; picking one tells the listener and closes the popup. Entry icons are not
// drawn, and the window behind is not dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView {
    private final Context context;
    private final View atView;
    private final String[] data;
    private final OnSelectListener selectListener;
    private final boolean centerHorizontal;
    private final int offsetY;

    public AttachListPopupView(Context context, View atView, String[] data, OnSelectListener selectListener,
                               boolean centerHorizontal, int offsetY) {
        this.context = context;
        this.atView = atView;
        this.data = data;
        this.selectListener = selectListener;
        this.centerHorizontal = centerHorizontal;
        this.offsetY = offsetY;
    }

    public AttachListPopupView show() {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, data));
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                selectListener.onSelect(position, data[position]);
            }
        });
        int xOffset = 0;
        if (centerHorizontal) {
            list.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            xOffset = (atView.getWidth() - list.getMeasuredWidth()) / 2;
        }
        popup.showAsDropDown(atView, xOffset, offsetY);
        return this;
    }
}
