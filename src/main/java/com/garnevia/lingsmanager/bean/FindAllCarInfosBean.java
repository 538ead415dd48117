/*
 * Holds one reply listing car records: a reply code and message, an error value of any shape, and
 * a list of DataBean rows. Each row is a flat snapshot of one car's position, motion, counters,
 * device link and record-keeping fields. Both the reply and each row implement Serializable, so a
 * whole reply can be written with Java serialization. Several numeric values come paired with a
 * separate Object or String Name field, and nothing here keeps a number and its name in step. No
 * method validates or computes; each getter returns the stored value as is.
 */
package com.garnevia.lingsmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java computes the stream id from the class shape. Adding,
 * removing or retyping a field therefore makes instances written before the change fail to read,
 * with InvalidClassException.
 */
public class FindAllCarInfosBean implements Serializable {

    private String RspCode;
    private String RspMsg;
    /**
     * Typed Object, so Java serialization of this bean only succeeds if the value placed here is
     * itself Serializable; otherwise writeObject throws NotSerializableException.
     */
    private Object RspErrInfo;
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

    /**
     * Returns the held list itself, not a copy, so adding or removing rows through it changes this
     * reply; it is null until set.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Must stay Serializable because the outer reply holds these rows in its Data list, and
     * serializing the reply serializes each row. The list instance itself must also be
     * serializable.
     */
    public static class DataBean implements Serializable{

        private int Angle;
        /**
         * AngleName, CircleNumName, CurrentSpeedName, LineName, ParkStatusName, TodayDistanceName
         * and InStationTime are Object. Each carries whatever value it is given, must be
         * Serializable when the row is written, and must be type-checked before a cast.
         */
        private Object AngleName;
        private int CameraId;
        private String CarId;
        private String CarName;
        private int CircleNum;
        private Object CircleNumName;
        private String ContactPhone;
        private String CreateTime;
        private String Creater;
        /**
         * A float keeps about seven significant digits, so a speed such as 123.456789 comes back
         * as about 123.45679. FindCarLineBean holds its speed as a double.
         */
        private float CurrentSpeed;
        private Object CurrentSpeedName;
        /**
         * A number here, while FindCarLineBean keeps its DeviceType as a String, so comparing the
         * two needs a conversion such as Integer.parseInt.
         */
        private int DeviceType;
        private String DeviceUKey;
        private String DeviceVersion;
        private int DisplayId;
        /**
         * Extend1 to Extend3 are free text; nothing here reads or interprets them.
         */
        private String Extend1;
        private String Extend2;
        private String Extend3;
        /**
         * ID is a String while LineId, CameraId and DisplayId are ints. An int field reads 0 until
         * set, so a zero id cannot be told apart from one never filled.
         */
        private String ID;
        private Object InStationTime;
        private int LatestDownNum;
        private int LatestUpNum;
        /**
         * Coordinates are held as text, so any numeric use needs Double.parseDouble first, which
         * throws NumberFormatException on text that is not a number. FindCarLineBean keeps its
         * latest coordinates as doubles instead.
         */
        private String Latitude;
        private int LineId;
        private Object LineName;
        private String Longitude;
        private String Modifier;
        private String ModifyTime;
        private String NextStation;
        private int ParkStatus;
        private Object ParkStatusName;
        private int StationIndex;
        private int StationType;
        /**
         * Status and StatusName are separate fields; setting one never updates the other.
         */
        private int Status;
        private String StatusName;
        private String StatusUpdateTime;
        private int TodayDistance;
        private Object TodayDistanceName;
        /**
         * The today totals and latest up and down counts are ints, each 0 before it is set. An int
         * caps at 2,147,483,647, and arithmetic past that wraps to negative.
         */
        private int TodayTotalDown;
        private int TodayTotalUp;
        private int Validity;

        public String getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(String ContactPhone) {
            this.ContactPhone = ContactPhone;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public String getCarName() {
            return CarName;
        }

        public void setCarName(String CarName) {
            this.CarName = CarName;
        }

        public int getLineId() {
            return LineId;
        }

        public void setLineId(int LineId) {
            this.LineId = LineId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getParkStatus() {
            return ParkStatus;
        }

        public void setParkStatus(int ParkStatus) {
            this.ParkStatus = ParkStatus;
        }

        public int getAngle() {
            return Angle;
        }

        public void setAngle(int Angle) {
            this.Angle = Angle;
        }

        public float getCurrentSpeed() {
            return CurrentSpeed;
        }

        public void setCurrentSpeed(float CurrentSpeed) {
            this.CurrentSpeed = CurrentSpeed;
        }

        public int getTodayDistance() {
            return TodayDistance;
        }

        public void setTodayDistance(int TodayDistance) {
            this.TodayDistance = TodayDistance;
        }

        public int getStationIndex() {
            return StationIndex;
        }

        public void setStationIndex(int StationIndex) {
            this.StationIndex = StationIndex;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public int getLatestUpNum() {
            return LatestUpNum;
        }

        public void setLatestUpNum(int LatestUpNum) {
            this.LatestUpNum = LatestUpNum;
        }

        public int getLatestDownNum() {
            return LatestDownNum;
        }

        public void setLatestDownNum(int LatestDownNum) {
            this.LatestDownNum = LatestDownNum;
        }

        public int getTodayTotalDown() {
            return TodayTotalDown;
        }

        public void setTodayTotalDown(int TodayTotalDown) {
            this.TodayTotalDown = TodayTotalDown;
        }

        public int getTodayTotalUp() {
            return TodayTotalUp;
        }

        public void setTodayTotalUp(int TodayTotalUp) {
            this.TodayTotalUp = TodayTotalUp;
        }

        public int getCameraId() {
            return CameraId;
        }

        public void setCameraId(int CameraId) {
            this.CameraId = CameraId;
        }

        public int getDisplayId() {
            return DisplayId;
        }

        public void setDisplayId(int DisplayId) {
            this.DisplayId = DisplayId;
        }

        public int getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(int DeviceType) {
            this.DeviceType = DeviceType;
        }

        public String getDeviceUKey() {
            return DeviceUKey;
        }

        public void setDeviceUKey(String DeviceUKey) {
            this.DeviceUKey = DeviceUKey;
        }

        public String getDeviceVersion() {
            return DeviceVersion;
        }

        public void setDeviceVersion(String DeviceVersion) {
            this.DeviceVersion = DeviceVersion;
        }

        public String getStatusUpdateTime() {
            return StatusUpdateTime;
        }

        public void setStatusUpdateTime(String StatusUpdateTime) {
            this.StatusUpdateTime = StatusUpdateTime;
        }

        public String getExtend1() {
            return Extend1;
        }

        public void setExtend1(String Extend1) {
            this.Extend1 = Extend1;
        }

        public String getExtend2() {
            return Extend2;
        }

        public void setExtend2(String Extend2) {
            this.Extend2 = Extend2;
        }

        public String getExtend3() {
            return Extend3;
        }

        public void setExtend3(String Extend3) {
            this.Extend3 = Extend3;
        }

        public String getCreater() {
            return Creater;
        }

        public void setCreater(String Creater) {
            this.Creater = Creater;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public int getValidity() {
            return Validity;
        }

        public void setValidity(int Validity) {
            this.Validity = Validity;
        }

        public int getCircleNum() {
            return CircleNum;
        }

        public void setCircleNum(int CircleNum) {
            this.CircleNum = CircleNum;
        }

        public int getStationType() {
            return StationType;
        }

        public void setStationType(int StationType) {
            this.StationType = StationType;
        }

        public Object getLineName() {
            return LineName;
        }

        public void setLineName(Object LineName) {
            this.LineName = LineName;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public Object getParkStatusName() {
            return ParkStatusName;
        }

        public void setParkStatusName(Object ParkStatusName) {
            this.ParkStatusName = ParkStatusName;
        }

        public String getNextStation() {
            return NextStation;
        }

        public void setNextStation(String NextStation) {
            this.NextStation = NextStation;
        }

        public Object getInStationTime() {
            return InStationTime;
        }

        public void setInStationTime(Object InStationTime) {
            this.InStationTime = InStationTime;
        }

        public Object getAngleName() {
            return AngleName;
        }

        public void setAngleName(Object AngleName) {
            this.AngleName = AngleName;
        }

        public Object getCurrentSpeedName() {
            return CurrentSpeedName;
        }

        public void setCurrentSpeedName(Object CurrentSpeedName) {
            this.CurrentSpeedName = CurrentSpeedName;
        }

        public Object getTodayDistanceName() {
            return TodayDistanceName;
        }

        public void setTodayDistanceName(Object TodayDistanceName) {
            this.TodayDistanceName = TodayDistanceName;
        }

        public Object getCircleNumName() {
            return CircleNumName;
        }

        public void setCircleNumName(Object CircleNumName) {
            this.CircleNumName = CircleNumName;
        }
    }
}
