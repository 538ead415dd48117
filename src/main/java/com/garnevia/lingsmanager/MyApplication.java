/*
 * Holds process-wide static state: the application context, set in onCreate, and the latest
 * version check result, stored and read through static accessors.
 */
package com.garnevia.lingsmanager;

import android.app.Application;
import android.content.Context;

import com.garnevia.lingsmanager.AutoUpdate.Bean.VersionResult;

public class MyApplication extends Application {

    private static Context context;
    //最近一次版本检查的结果
    private static VersionResult versionresult;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        // Null until onCreate has run.
        return context;
    }

    public static VersionResult getVersionresult() {
        return versionresult;
    }

    public static void setVersionresult(VersionResult versionresult) {
        MyApplication.versionresult = versionresult;
    }
}
