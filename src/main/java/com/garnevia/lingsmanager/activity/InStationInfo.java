/*
 * Carries today's station entry records as a list of TodayInStationInfo, each naming a car, its
 * line, GPS number, station and entry time. The outer class only holds and prints the list; the
 * records are plain get/set holders.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;
import java.util.List;

public class InStationInfo implements Serializable {
	private List<TodayInStationInfo> GetAllTodayInStationInfoResult;

	public List<TodayInStationInfo> getGetAllTodayInStationInfoResult() {
		return GetAllTodayInStationInfoResult;
	}

	public void setGetAllTodayInStationInfoResult(
			List<TodayInStationInfo> getAllTodayInStationInfoResult) {
		GetAllTodayInStationInfoResult = getAllTodayInStationInfoResult;
	}

	@Override
	public String toString() {
		return "InStationInfo [GetAllTodayInStationInfoResult="
				+ GetAllTodayInStationInfoResult + "]";
	}

	
	/**
	 * TodayInStationInfo is a non-static inner class, so each record holds a hidden reference to
	 * its InStationInfo; serializing a record also writes that outer object, which works because
	 * InStationInfo is Serializable too.
	 */
	public class TodayInStationInfo implements Serializable{
		private String CarLineNum;
		private String CarNo;
		/**
		 * CreateTime and StrInTime are kept as raw Strings with no parsing, so sorting or
		 * comparing times needs conversion by the caller.
		 */
		private String CreateTime;
		private String GpsNo;
		/**
		 * ID is an int and reads 0 until it is set.
		 */
		private int ID;
		private String StationName;
		private String StrInTime;
		public String getCarLineNum() {
			return CarLineNum;
		}
		public void setCarLineNum(String carLineNum) {
			CarLineNum = carLineNum;
		}
		public String getCarNo() {
			return CarNo;
		}
		public void setCarNo(String carNo) {
			CarNo = carNo;
		}
		public String getCreateTime() {
			return CreateTime;
		}
		public void setCreateTime(String createTime) {
			CreateTime = createTime;
		}
		public String getGpsNo() {
			return GpsNo;
		}
		public void setGpsNo(String gpsNo) {
			GpsNo = gpsNo;
		}
		public int getID() {
			return ID;
		}
		public void setID(int iD) {
			ID = iD;
		}
		public String getStationName() {
			return StationName;
		}
		public void setStationName(String stationName) {
			StationName = stationName;
		}
		public String getStrInTime() {
			return StrInTime;
		}
		public void setStrInTime(String strInTime) {
			StrInTime = strInTime;
		}
		@Override
		public String toString() {
			return "TodayInStationInfo [CarLineNum=" + CarLineNum + ", CarNo="
					+ CarNo + ", CreateTime=" + CreateTime + ", GpsNo=" + GpsNo
					+ ", ID=" + ID + ", StationName=" + StationName
					+ ", StrInTime=" + StrInTime + "]";
		}
		
	}
}
