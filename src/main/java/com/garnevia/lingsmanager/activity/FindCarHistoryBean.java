/*
 * Models a car-history reply. The outer object holds one list under FindCarHistoryResult, and each
 * entry is a FindCarHistory with alarm, state, time, position, mileage, speed, phone and vehicle
 * values. Field names are spelled exactly like the JSON keys in the trailing samples, and the
 * types follow those samples: numbers are int, while times and text are String. Both levels
 * implement Serializable.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;
import java.util.List;

/**
 * 用于车辆历史信息查询的模型
 *
 */
public class FindCarHistoryBean implements Serializable{
	private List<FindCarHistory> FindCarHistoryResult;

	@Override
	public String toString() {
		return "FindCarHistoryBean [FindCarHistoryResult="
				+ FindCarHistoryResult + "]";
	}

	public List<FindCarHistory>  getFindCarHistoryResult() {
		return FindCarHistoryResult;
	}

	public void setFindCarHistoryResult(List<FindCarHistory> findCarHistoryResult) {
		FindCarHistoryResult = findCarHistoryResult;
	}

	/**
	 * An inner class, not a static one, so each instance keeps a hidden reference to its enclosing
	 * FindCarHistoryBean. Java serialization of one entry therefore also writes that enclosing
	 * bean and its whole list.
	 */
	public class FindCarHistory implements Serializable{
		private int AlarmFlag ;//"AlarmFlag": 0,
		private int CarStat; //"CarStat": 0,
		/**
		 * Times stay in the raw string form of the samples; nothing here parses them into dates or
		 * numbers.
		 */
		private String DTime;//"DTime": "/Date(-62135596800000)/",
		private int DrvTime;//"DrvTime": 0,
		private String GpsTime;//"GpsTime": "/Date(1443050816000)/",
		private int ID;//"ID": 0,
		/**
		 * Lat and Lon are kept as the whole numbers the server sends; no scaling to degrees is
		 * done here.
		 */
		private int Lat;//"Lat": 950396,
		private int Lon;//"Lon": 4937232,
		private int Mileage;//"Mileage": 0,
		private int Org;//"Org": 0,
		private String Phone;//"Phone": null,
		private int Speed;//"Speed": 0,
		private String VehicleNumber;//"VehicleNumber": null
		public int getAlarmFlag() {
			return AlarmFlag;
		}
		public void setAlarmFlag(int alarmFlag) {
			AlarmFlag = alarmFlag;
		}
		public int getCarStat() {
			return CarStat;
		}
		public void setCarStat(int carStat) {
			CarStat = carStat;
		}
		public String getDTime() {
			return DTime;
		}
		public void setDTime(String dTime) {
			DTime = dTime;
		}
		public int getDrvTime() {
			return DrvTime;
		}
		public void setDrvTime(int drvTime) {
			DrvTime = drvTime;
		}
		public String getGpsTime() {
			return GpsTime;
		}
		public void setGpsTime(String gpsTime) {
			GpsTime = gpsTime;
		}
		public int getID() {
			return ID;
		}
		public void setID(int iD) {
			ID = iD;
		}
		public int getLat() {
			return Lat;
		}
		public void setLat(int lat) {
			Lat = lat;
		}
		public int getLon() {
			return Lon;
		}
		public void setLon(int lon) {
			Lon = lon;
		}
		public int getMileage() {
			return Mileage;
		}
		public void setMileage(int mileage) {
			Mileage = mileage;
		}
		public int getOrg() {
			return Org;
		}
		public void setOrg(int org) {
			Org = org;
		}
		public String getPhone() {
			return Phone;
		}
		public void setPhone(String phone) {
			Phone = phone;
		}
		public int getSpeed() {
			return Speed;
		}
		public void setSpeed(int speed) {
			Speed = speed;
		}
		public String getVehicleNumber() {
			return VehicleNumber;
		}
		public void setVehicleNumber(String vehicleNumber) {
			VehicleNumber = vehicleNumber;
		}
		@Override
		public String toString() {
			return "FindCarHistory [AlarmFlag=" + AlarmFlag + ", CarStat="
					+ CarStat + ", DTime=" + DTime + ", DrvTime=" + DrvTime
					+ ", GpsTime=" + GpsTime + ", ID=" + ID + ", Lat=" + Lat
					+ ", Lon=" + Lon + ", Mileage=" + Mileage + ", Org=" + Org
					+ ", Phone=" + Phone + ", Speed=" + Speed
					+ ", VehicleNumber=" + VehicleNumber + "]";
		}
		
	}
}
