/*
 * Shows an update prompt whose Cancel and Update clicks go to listeners the caller supplies. Set
 * both listeners before ShowDialog, because they are attached only inside it. Replacing the
 * buttons' click listeners also replaces the dialog's default dismissal, so the caller closes it
 * with CloseDialog.
 */
package com.garnevia.lingsmanager.AutoUpdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 更新提示框:取消 / 更新
 */
public class UpdateDialog {

    private String message;
    private Context context;
    private AlertDialog dialog;
    private View.OnClickListener cancelListener;
    private View.OnClickListener updateListener;

    public UpdateDialog(String message, Context context) {
        this.message = message;
        this.context = context;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setUpdateListener(View.OnClickListener updateListener) {
        this.updateListener = updateListener;
    }

    public void ShowDialog() {
        // Each call builds a new dialog and replaces the stored one.
        dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("更新", null)
                .create();
        // getButton only returns the buttons once the dialog has been shown, so the listeners are
        // attached after show.
        dialog.show();
        //按钮交给调用方处理,由调用方关闭对话框
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(cancelListener);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(updateListener);
    }

    public void CloseDialog() {
        // dialog is null until ShowDialog has run.
        dialog.dismiss();
    }
}
