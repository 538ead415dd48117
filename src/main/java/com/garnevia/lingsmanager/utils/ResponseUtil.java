/*
 * Only the exact string "1" counts as success; null input throws.
 */
package com.garnevia.lingsmanager.utils;

public class ResponseUtil {

    public static boolean isOk(String result) {

        if (result.equals("1")) {
            return true;
        }
        return false;
    }
}
