/*
 * Activity with no layout of its own that only shows a date picker set to today. Picking a date
 * broadcasts it and finishes; cancelling just finishes, so callers learn the date only through a
 * receiver for the action, registered before opening this.
 */
package com.garnevia.lingsmanager.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 选择日期:选中的日期(yyyy-MM-dd)通过广播 Constants.SelectDataAction 的 "dateIn" 发回
 */
public class SelectDateForActivity extends Activity {

    public static void Open(Activity activity) {
        activity.startActivity(new Intent(activity, SelectDateForActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Intent intent = new Intent(Constants.SelectDataAction);
                // Picker months are 0-based, hence month + 1: year 2020, month 4, day 1 gives
                // "2020-05-01".
                intent.putExtra("dateIn", String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth));
                sendBroadcast(intent);
                finish();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Back cancels the dialog; without this listener the empty activity would stay open behind
        // nothing.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }
}
