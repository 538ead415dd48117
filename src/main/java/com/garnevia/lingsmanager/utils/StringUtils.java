/*
 * Formats millisecond timestamps as date and time strings in the device's default time zone and
 * locale. Each method builds its own SimpleDateFormat per call, so no formatter state is shared
 * between callers or threads. The methods differ only in pattern.
 */
package com.garnevia.lingsmanager.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils {

    @SuppressLint("SimpleDateFormat")
    public static String dateFotmat(long time) {
        // Full date only; the time of day is dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        return sdf.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String dateFotmat02(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date(time);
        return sdf.format(date);
    }
    @SuppressLint("SimpleDateFormat")
    public static String dateFotmat03(long time) {
        // HH is the 24-hour clock, so 2:05:09 in the afternoon formats as 14:05:09.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return sdf.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String dateFotmat04(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(time);
        return sdf.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String dateFotmat05(long time) {
        // Hours and minutes only; seconds are dropped, not rounded.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date(time);
        return sdf.format(date);
    }

}
