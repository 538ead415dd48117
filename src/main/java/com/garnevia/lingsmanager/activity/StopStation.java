/*
 * Holds one stop's seven values as a serializable bean, set and read through plain accessors and
 * printed in full by toString.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;

public class StopStation implements Serializable{

	/**
	 * StationOrder and ArriveTime are ints and read 0 until set; the other five fields are Strings
	 * and read null.
	 */
	private int StationOrder;
	
	private String StationNum;
	
	private String StationName;
	
	private int ArriveTime;
	
	/**
	 * Coordinates are kept as text, so numeric use needs parsing, and Double.parseDouble throws on
	 * a null or malformed value.
	 */
	private String StationLat;
	
	private String StationLon;
	
	private String StatinoGpsNo;

	public int getStationOrder() {
		return StationOrder;
	}

	public void setStationOrder(int stationOrder) {
		StationOrder = stationOrder;
	}

	public String getStationNum() {
		return StationNum;
	}

	public void setStationNum(String stationNum) {
		StationNum = stationNum;
	}

	public String getStationName() {
		return StationName;
	}

	public void setStationName(String stationName) {
		StationName = stationName;
	}

	public int getArriveTime() {
		return ArriveTime;
	}

	public void setArriveTime(int arriveTime) {
		ArriveTime = arriveTime;
	}

	public String getStationLat() {
		return StationLat;
	}

	public void setStationLat(String stationLat) {
		StationLat = stationLat;
	}

	public String getStationLon() {
		return StationLon;
	}

	public void setStationLon(String stationLon) {
		StationLon = stationLon;
	}

	public String getStatinoGpsNo() {
		return StatinoGpsNo;
	}

	public void setStatinoGpsNo(String statinoGpsNo) {
		StatinoGpsNo = statinoGpsNo;
	}

	@Override
	public String toString() {
		// Prints all seven fields in declaration order, with the field name StatinoGpsNo spelled
		// as declared.
		return "StopStation [StationOrder=" + StationOrder + ", StationNum="
				+ StationNum + ", StationName=" + StationName
				+ ", ArriveTime=" + ArriveTime + ", StationLat=" + StationLat
				+ ", StationLon=" + StationLon + ", StatinoGpsNo="
				+ StatinoGpsNo + "]";
	}
	
	
}
