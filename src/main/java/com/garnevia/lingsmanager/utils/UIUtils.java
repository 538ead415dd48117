/*
 * Helpers for a static progress dialog, dp-to-pixel conversion and toasts through ToastUtils.
 */
package com.garnevia.lingsmanager.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class UIUtils {

    //同一时间只显示一个加载框
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message) {
        // Closing first means a second show replaces the first dialog instead of leaving it on
        // screen with no reference.
        closeProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    //没有显示时什么也不做
    public static void closeProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Cleared even if already hidden, so a stale dialog is never dismissed later.
            progressDialog = null;
        }
    }

    public static int dip2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 3dp at density 1.5 is 4.5, plus 0.5
        // gives 5.
        return (int) (dp * scale + 0.5f);
    }

    public static void showToast(Context context, String message) {
        ToastUtils.showToast(context, message);
    }
}
