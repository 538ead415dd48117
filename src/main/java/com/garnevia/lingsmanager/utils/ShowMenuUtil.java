/*
 * Wraps one PopupWindow created in the constructor from a content view, a gravity value and an
 * anchor view. Size is set separately through setHeightAndWidth. The popup is then shown either at
 * the stored gravity within the anchor's window or below the anchor, checked with isShow, and
 * closed with dismiss.
 */
package com.garnevia.lingsmanager.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹窗封装方法
 **/

public class ShowMenuUtil {

    private View Content;
    private int position;
    private PopupWindow pop;
    private Context con;
    private View parent;

    public ShowMenuUtil(View menuview, int position, View menu_back,Context con) {
        this.Content = menuview;
        this.position = position;
        this.parent = menu_back;
        this.con = con;
        // init must come last because it reads con and Content, which are assigned just above.
        init();
    }

    private void init() {

        pop = new PopupWindow(con);
        pop.setContentView(Content);
        /*
        * 去除背景色，目的保持背景透明
        */
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    /*
        * 传入高度和宽度
        */
    public void setHeightAndWidth(int height, int width) {
        pop.setHeight(height);
        pop.setWidth(width);
    }

    /**
     * 显示，显示在屏幕中央时，position == Gravity.CENTER
     */
    public void Show() {
        // position is passed as the gravity, with zero offsets.
        pop.showAtLocation(parent, position, 0, 0);

    }

    public void ShowAsDropDown(){
        // Ignores position and places the popup directly below parent.
        pop.showAsDropDown(parent, 0, 0);

    }

    /**
     * 根据偏移值显示
     *
     * @param left 左右偏移量
     * @param top  上下偏移量
     */
    public void Show(int left, int top) {
        // left and top shift the popup from the place the gravity picks.
        pop.showAtLocation(parent, position, left, top);

    }

    /**
     * 判断是否正在显示
     */
    public boolean isShow() {
        return pop.isShowing();

    }

    /**
     * 隐藏menu
     */
    public void dismiss() {
        try {
            // Dismissing only while showing makes repeated calls do nothing.
            if(pop.isShowing()) {
                pop.dismiss();
            }
        }catch (NullPointerException e){
            Log.e("MyErrorLog","pop是空");
            e.printStackTrace();
        }

    }

}
