// Stand-in for the dallalix platform SDK's DeviceID (not served by any registry): a device's id, as
// handed to IPhoenixSDKCallback.
package com.dallalix.platform2mc.struct;

public class DeviceID {
    public String szID;
}
