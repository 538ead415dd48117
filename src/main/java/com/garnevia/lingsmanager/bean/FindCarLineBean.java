/*
 * Holds one reply listing car records with their latest tracking values: a reply code and message,
 * an extra value of any shape, and a list of DataBean rows. Each row mixes registration fields,
 * such as plate, SIM, dates and contacts, with live values such as coordinates, angle, speed and
 * passenger counts, plus record-keeping times. Many fields are Object, so they accept any value
 * and must be type-checked before a cast; numeric fields read 0 until set. Unlike
 * FindAllCarInfosBean, neither class here is Serializable, and the coordinates are doubles rather
 * than text.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class FindCarLineBean {

    private String RspCode;
    private String RspMsg;
    private Object DescExtend;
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

    public Object getDescExtend() {
        return DescExtend;
    }

    public void setDescExtend(Object DescExtend) {
        this.DescExtend = DescExtend;
    }

    /**
     * Returns the held list itself, so changes through it alter this reply. It is null until set,
     * so callers must check before iterating.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String ID;
        private String CarId;
        private String CarName;
        /**
         * LineId, PlateNo, SimNo, Contactor and ContactPhone are Object. A caller reading them as
         * text must check for null and use instanceof or String.valueOf, since a cast to String
         * fails with ClassCastException if a number was stored.
         */
        private Object LineId;
        private Object PlateNo;
        private Object SimNo;
        /**
         * An int that reads 0 until set, so zero passengers and a missing count look the same.
         */
        private int PassengerNumber;
        /**
         * ProductDate, MaintainDate and the other time fields are kept as text, so ordering them
         * needs a parse by the caller. String order matches time order only if every value has the
         * same fixed-width format.
         */
        private String ProductDate;
        private String MaintainDate;
        private Object Contactor;
        private Object ContactPhone;
        /**
         * CameraId and DisplayId are Object here but int in FindAllCarInfosBean. A value stored as
         * Integer needs a cast to unbox, and one stored as Double or String needs a conversion.
         */
        private Object CameraId;
        private Object DisplayId;
        /**
         * A String here, while the same-named field in FindAllCarInfosBean is an int, so a shared
         * check must convert. For example, Integer.parseInt("3") gives 3, and non-numeric text
         * throws NumberFormatException.
         */
        private String DeviceType;
        private Object DeviceUKey;
        private Object DeviceVersion;
        private int Status;
        private int ParkStatus;
        private String StatusUpdateTime;
        private int CircleNum;
        private int Validity;
        private Object Creater;
        private String CreateTime;
        private Object Modifier;
        private String ModifyTime;
        /**
         * Expend1 to Expend3 are Object slots that nothing here reads or interprets.
         */
        private Object Expend1;
        private Object Expend2;
        private Object Expend3;
        /**
         * Held as doubles, so a row never filled reports 0.0 for both, which is itself a valid
         * coordinate. By these fields alone, callers cannot tell an unset position from one at
         * 0.0.
         */
        private double LatestLongitude;
        private double LatestLatitude;
        private int Angle;
        /**
         * A double, unlike the float speed in FindAllCarInfosBean, so copying from this row into
         * that one narrows the value and needs an explicit (float) cast.
         */
        private double CurrentSpeed;
        private int StationIndex;
        /**
         * LatestUpNum, LatestDownNum, TodayTotalUp and TodayTotalDown are stored independently; no
         * setter checks that a today total is at least its latest count.
         */
        private int LatestUpNum;
        private int LatestDownNum;
        private int TodayTotalDown;
        private int TodayTotalUp;
        private int TodayDistance;
        private String LogTime;

        public double getLatestLongitude() {
            return LatestLongitude;
        }

        public void setLatestLongitude(double LatestLongitude) {
            this.LatestLongitude = LatestLongitude;
        }

        public double getLatestLatitude() {
            return LatestLatitude;
        }

        public void setLatestLatitude(double LatestLatitude) {
            this.LatestLatitude = LatestLatitude;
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

        public Object getLineId() {
            return LineId;
        }

        public void setLineId(Object LineId) {
            this.LineId = LineId;
        }

        public Object getPlateNo() {
            return PlateNo;
        }

        public void setPlateNo(Object PlateNo) {
            this.PlateNo = PlateNo;
        }

        public Object getSimNo() {
            return SimNo;
        }

        public void setSimNo(Object SimNo) {
            this.SimNo = SimNo;
        }

        public int getPassengerNumber() {
            return PassengerNumber;
        }

        public void setPassengerNumber(int PassengerNumber) {
            this.PassengerNumber = PassengerNumber;
        }

        public String getProductDate() {
            return ProductDate;
        }

        public void setProductDate(String ProductDate) {
            this.ProductDate = ProductDate;
        }

        public String getMaintainDate() {
            return MaintainDate;
        }

        public void setMaintainDate(String MaintainDate) {
            this.MaintainDate = MaintainDate;
        }

        public Object getContactor() {
            return Contactor;
        }

        public void setContactor(Object Contactor) {
            this.Contactor = Contactor;
        }

        public Object getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(Object ContactPhone) {
            this.ContactPhone = ContactPhone;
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

        public double getCurrentSpeed() {
            return CurrentSpeed;
        }

        public void setCurrentSpeed(double CurrentSpeed) {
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

        public Object getCameraId() {
            return CameraId;
        }

        public void setCameraId(Object CameraId) {
            this.CameraId = CameraId;
        }

        public Object getDisplayId() {
            return DisplayId;
        }

        public void setDisplayId(Object DisplayId) {
            this.DisplayId = DisplayId;
        }

        public String getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(String DeviceType) {
            this.DeviceType = DeviceType;
        }

        public Object getDeviceUKey() {
            return DeviceUKey;
        }

        public void setDeviceUKey(Object DeviceUKey) {
            this.DeviceUKey = DeviceUKey;
        }

        public Object getDeviceVersion() {
            return DeviceVersion;
        }

        public void setDeviceVersion(Object DeviceVersion) {
            this.DeviceVersion = DeviceVersion;
        }

        public String getStatusUpdateTime() {
            return StatusUpdateTime;
        }

        public void setStatusUpdateTime(String StatusUpdateTime) {
            this.StatusUpdateTime = StatusUpdateTime;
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

        public Object getCreater() {
            return Creater;
        }

        public void setCreater(Object Creater) {
            this.Creater = Creater;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getModifier() {
            return Modifier;
        }

        public void setModifier(Object Modifier) {
            this.Modifier = Modifier;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public Object getExpend1() {
            return Expend1;
        }

        public void setExpend1(Object Expend1) {
            this.Expend1 = Expend1;
        }

        public Object getExpend2() {
            return Expend2;
        }

        public void setExpend2(Object Expend2) {
            this.Expend2 = Expend2;
        }

        public Object getExpend3() {
            return Expend3;
        }

        public void setExpend3(Object Expend3) {
            this.Expend3 = Expend3;
        }

        public String getLogTime() {
            return LogTime;
        }

        public void setLogTime(String LogTime) {
            this.LogTime = LogTime;
        }
    }
}
