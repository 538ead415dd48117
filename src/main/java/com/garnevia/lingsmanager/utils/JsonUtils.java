/*
 * Parses JSON into a given class with one shared Gson; malformed input is logged and yields null
 * instead of an exception.
 */
package com.garnevia.lingsmanager.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtils {

    private static final Gson gson = new Gson();

    //解析失败返回null
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
