/*
 * Keeps the last accepted click time in one shared static field and reports clicks arriving under
 * 100 ms later as duplicates.
 */
package com.garnevia.lingsmanager.utils;

public class ClickUtils {
    private static long lastClickTime;

    // 防止快速双击
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;

        if (0 < timeD && timeD < 100) {

            return true;
        }
        lastClickTime = time;
        return false;
    }
}
