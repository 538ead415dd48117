/*
 * Data holder for a reply listing sites: a code, a message, an untyped error value and a list of
 * DataBean rows. Each row carries an id and name, a level, coordinates kept as strings, two count
 * integers, a state code and two doubles. It extends Response and only stores and returns values.
 * Nothing here computes or checks the relation between the count, maximum and rate fields.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class SpotPassengerResponse extends Response {

    private String RspCode;
    private String RspMsg;
    private Object RspErrInfo;
    /**
     * Null until set, so callers must check it before iterating the rows.
     */
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    public void setRspCode(String RspCode) {
        this.RspCode = RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }

    public void setRspMsg(String RspMsg) {
        this.RspMsg = RspMsg;
    }

    public Object getRspErrInfo() {
        return RspErrInfo;
    }

    public void setRspErrInfo(Object RspErrInfo) {
        this.RspErrInfo = RspErrInfo;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String ScenicId;
        private String ScenicName;
        private int ScenicALevel;
        /**
         * Coordinates stay as strings, so callers parse them themselves, for example with
         * Double.parseDouble. Blank or malformed text then throws NumberFormatException.
         */
        private String Latitude;
        private String Longitude;
        /**
         * The int and double fields in this row default to 0 when never set, which looks the same
         * as a real zero.
         */
        private int MaxSceNum;
        private int State;
        private int CurrentSceNum;
        /**
         * Stored as given. No method here derives it from CurrentSceNum and MaxSceNum.
         */
        private double Rate;
        private double Comfort;


        public String getScenicId() {
            return ScenicId;
        }

        public void setScenicId(String ScenicId) {
            this.ScenicId = ScenicId;
        }

        public String getScenicName() {
            return ScenicName;
        }

        public void setScenicName(String ScenicName) {
            this.ScenicName = ScenicName;
        }

        public int getScenicALevel() {
            return ScenicALevel;
        }

        public void setScenicALevel(int ScenicALevel) {
            this.ScenicALevel = ScenicALevel;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public int getMaxSceNum() {
            return MaxSceNum;
        }

        public void setMaxSceNum(int MaxSceNum) {
            this.MaxSceNum = MaxSceNum;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getCurrentSceNum() {
            return CurrentSceNum;
        }

        public void setCurrentSceNum(int CurrentSceNum) {
            this.CurrentSceNum = CurrentSceNum;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public double getComfort() {
            return Comfort;
        }

        public void setComfort(double Comfort) {
            this.Comfort = Comfort;
        }
    }
}
