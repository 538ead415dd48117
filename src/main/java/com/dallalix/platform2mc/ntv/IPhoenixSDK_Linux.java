/*
 * Loads the McuSDK_LinuxJni native library when this IPhoenixSDK subclass initializes.
 */
package com.dallalix.platform2mc.ntv;

public class IPhoenixSDK_Linux extends IPhoenixSDK
{
    private static final String TAG = "[IPhoenixSDK_Linux]";

    static {
        System.loadLibrary("McuSDK_LinuxJni");
    }
}
