/*
 * Loads the McuSDK_WinJni native library when this IPhoenixSDK subclass initializes.
 */
package com.dallalix.platform2mc.ntv;

public class IPhoenixSDK_Windows extends IPhoenixSDK
{
    private static final String TAG = "[IPhoenixSDK_Windows]";

    static {
        System.loadLibrary("McuSDK_WinJni");
    }
}
