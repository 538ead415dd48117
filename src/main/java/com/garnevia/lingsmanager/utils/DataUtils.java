/*
 * Cuts at the first 'T', else the first space; a string with neither, such as "2020-05-01", comes
 * back unchanged.
 */
package com.garnevia.lingsmanager.utils;

public class DataUtils {

    /**
     * 服务器日期(如 "2020-05-01T00:00:00" 或 "2020-05-01 00:00:00")只留日期部分;null 得到 ""
     */
    public static String dataFormat(String date) {
        if (date == null) {
            return "";
        }
        int end = date.indexOf('T');
        if (end < 0) {
            end = date.indexOf(' ');
        }
        return end < 0 ? date : date.substring(0, end);
    }
}
