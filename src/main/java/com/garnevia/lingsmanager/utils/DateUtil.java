/*
 * Formats epoch milliseconds as a year-month-day string in the default time zone, building a new
 * formatter on every call.
 */
package com.garnevia.lingsmanager.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    //如 2020年05月01日
    @SuppressLint("SimpleDateFormat")
    public static String dateFormat2(long time) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(time));
    }
}
