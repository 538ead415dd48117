/*
 * Gson target for the camera list reply: RspCode, then Data with one entry per region holding its
 * name and its devices. Each device has an id and a name and is Parcelable, which lets a region's
 * device list be put into an Intent.
 */
package com.garnevia.lingsmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Camera regions of GetRegionEquipment, each with its devices.
 */
public class VideoListBean {

    private String RspCode;
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String RegionName;
        private List<DevicesBean> Devices;

        public String getRegionName() {
            return RegionName;
        }

        public List<DevicesBean> getDevices() {
            return Devices;
        }

        /**
         * Parcelable, because the device list of a region is passed to VideoSpotActivity in an
         * Intent. writeToParcel and the Parcel constructor keep the same order.
         */
        public static class DevicesBean implements Parcelable {

            private String DeviceId;
            private String DeviceName;

            public String getDeviceId() {
                return DeviceId;
            }

            public String getDeviceName() {
                return DeviceName;
            }

            /**
             * No file descriptors are written, so no content flags.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // DeviceId is written first and DeviceName second; a new field must be added at
                // the same position here and in the Parcel constructor.
                dest.writeString(this.DeviceId);
                dest.writeString(this.DeviceName);
            }

            /**
             * Gson builds devices from JSON through this no-argument constructor.
             */
            public DevicesBean() {
            }

            protected DevicesBean(Parcel in) {
                this.DeviceId = in.readString();
                this.DeviceName = in.readString();
            }

            /**
             * Android looks up this static CREATOR field to rebuild devices, singly or as arrays,
             * when an Intent's Parcel is read.
             */
            public static final Parcelable.Creator<DevicesBean> CREATOR = new Parcelable.Creator<DevicesBean>() {
                @Override
                public DevicesBean createFromParcel(Parcel source) {
                    return new DevicesBean(source);
                }

                @Override
                public DevicesBean[] newArray(int size) {
                    // An array of nulls of the requested size, which the Parcel reader then fills.
                    return new DevicesBean[size];
                }
            };
        }
    }
}
