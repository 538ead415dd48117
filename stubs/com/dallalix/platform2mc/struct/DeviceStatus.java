// Stand-in for the dallalix platform SDK's DeviceStatus (not served by any registry): a device's status
// report, as handed to IPhoenixSDKCallback.
package com.dallalix.platform2mc.struct;

public class DeviceStatus {
    public int emStatusType;
    public boolean bOnline;
    public int dwAlarmType;
    public byte byAlarmStatus;
    public int dwTime;
}
