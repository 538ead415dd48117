/*
 * Wraps a PopupWindow that shows a caller-supplied view. The constructor stores the view, a
 * gravity value and an anchor view, then builds the window. The Show methods place it by gravity
 * at an offset or below the anchor.
 */
package com.garnevia.lingsmanager.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

public class ShowMenuUtil {
	private PopupWindow pop;// 弹出菜单的窗体
	private View Content;// 显示的内容
	/**
	 * Passed as the gravity argument of showAtLocation; ShowAsDropDown ignores it.
	 */
	private int position;// 窗口的显示位置
	private View parent;
	private Context con;
	
	public ShowMenuUtil(View Content,int position,View parent,Context con){
		this.Content=Content;
		this.position=position;
		this.parent=parent;
		this.con=con;
		init();
	}
	
	private void init() {
		pop = new PopupWindow(con);
		pop.setContentView(Content);
		// 设置背景
		pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public void setHeightAndWidth(int height,int width){
		pop.setHeight(height);
		pop.setWidth(width);
	}
	public void Show() {
		pop.showAtLocation(parent, position, 0, 0);
	}

	public void ShowAsDropDown() {
		pop.showAsDropDown(parent , 0, 0);
	}
	
	public void Show(int x,int y) {
		pop.showAtLocation(parent, position, x, y);
	}
	
	public boolean isShow() {
		return pop.isShowing();
	}

	public void dismiss() {
		// Dismisses only a window that is showing; a NullPointerException is logged instead of
		// thrown.
		try {
			if (pop.isShowing()) {
				pop.dismiss();
			}
		} catch (NullPointerException e) {
			Log.e("MyErrorLog", "pop是空");
			e.printStackTrace();
		}
	}
	
}
