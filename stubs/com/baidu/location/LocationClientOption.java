// Stand-in for the Baidu location SDK's LocationClientOption (not served by any registry): how a
// LocationClient locates. A scan span of 1000 ms or more asks for a fix every span; less asks once.
// GPS and coordinate type are accepted: the stand-in's position comes from a setting, in the map's
// own system.
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
