/*
 * Hands out one Volley request queue for the process, built from the application context on the
 * first call and returned again on every later call.
 */
package com.garnevia.lingsmanager.net;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.garnevia.lingsmanager.MyApplication;

/**
 * Volley请求队列,第一次使用时创建
 */
public class RequestManager {

    private static RequestQueue mRequestQueue;

    public static RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(MyApplication.getAppContext());
        }
        return mRequestQueue;
    }
}
