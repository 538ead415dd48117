// Stand-in for the DoubleDatePicker library's DoubleDateSelectDialog (not served by any registry): a
// dialog with a begin and an end date picker, both limited to the allowed range ("yyyy-MM-dd" dates)
// and opening at the default date; 确定 hands both picked dates, in the same format, to the listener.
package com.fantasy.doubledatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DoubleDateSelectDialog extends AlertDialog {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final DatePicker beginPicker;
    private final DatePicker endPicker;
    private OnDateSelectFinished onDateSelectFinished;

    public interface OnDateSelectFinished {
        void onSelectFinished(String beginDateStr, String endDateStr);
    }

    public DoubleDateSelectDialog(Context context, String allowedSmallestTime, String allowedBiggestTime,
                                  String defaultChooseDate) {
        super(context);
        beginPicker = newPicker(context, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
        endPicker = newPicker(context, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(label(context, "开始日期"));
        layout.addView(beginPicker);
        layout.addView(label(context, "结束日期"));
        layout.addView(endPicker);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        setView(scrollView);
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDateSelectFinished.onSelectFinished(picked(beginPicker), picked(endPicker));
            }
        });
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        this.onDateSelectFinished = onDateSelectFinished;
    }

    private DatePicker newPicker(Context context, String smallest, String biggest, String chosen) {
        DatePicker picker = new DatePicker(context);
        picker.setMinDate(parse(smallest).getTimeInMillis());
        picker.setMaxDate(parse(biggest).getTimeInMillis());
        Calendar date = parse(chosen);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return picker;
    }

    private Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
        return calendar;
    }

    private String picked(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return format.format(calendar.getTime());
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setPadding(32, 16, 32, 0);
        return label;
    }
}
