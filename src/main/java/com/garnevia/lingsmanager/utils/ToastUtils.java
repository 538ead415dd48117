/*
 * Keeps one static Toast and reuses it for every message, so a new call replaces the text of the
 * toast on screen instead of queuing another. Only the first call creates it from the caller's
 * context; later calls change its text, duration and gravity.
 */
package com.garnevia.lingsmanager.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
	private static Toast mToast;

	public static void showToast(Context context, CharSequence message, int duration) {
		if (mToast == null) {
			//调用系统原生Toast
			mToast = Toast.makeText(context, message, duration);
		} else {
			mToast.setText(message);
			mToast.setDuration(duration);
			// Centering is applied only on this reuse path, so the very first toast keeps the
			// system's default position.
			mToast.setGravity(Gravity.CENTER,0,0);
		}
		mToast.show();
	}

	//默认显示短时长
	public static void showToast(Context context, CharSequence message) {
		showToast(context, message, Toast.LENGTH_SHORT);
	}

	//默认显示短时长
	public static void showToast(Context context, int resId) {
		showToast(context, resId, Toast.LENGTH_SHORT);
	}

	public static void showToast(Context context, int resId, int duration) {
		if (mToast == null) {
			// On first creation the resource id is resolved to text here; the reuse branch passes
			// the id straight to setText.
			mToast = Toast.makeText(context, context.getResources().getString(resId), duration);
		} else {
			mToast.setText(resId);
			mToast.setDuration(duration);
			mToast.setGravity(Gravity.CENTER,0,0);
		}
		mToast.show();
	}

	public static void showToast(Context context, CharSequence message, int duration, int gravity) {
		if (mToast == null) {
			mToast = Toast.makeText(context, message, duration);
			// This overload sets the gravity on both paths, so the first toast is placed as
			// requested too.
			mToast.setGravity(gravity, 0, 0); // 参数gravity表示 Toast位置 0,0表示toast位置的偏移
		} else {
			mToast.setText(message);
			mToast.setDuration(duration);
			mToast.setGravity(gravity, 0, 0); // 参数gravity表示 Toast位置 0,0表示toast位置的偏移
		}
		mToast.show();
	}
	
}
