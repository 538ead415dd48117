/*
 * Describes one station from the all-stations list: departure time, next station, coordinates,
 * name, phone and direction, each with a plain get/set pair. GetAllStationInfoResultBean carries a
 * list of these, and MyStation has matching DepartureTime, NextStationName, StationPhone and
 * Direction fields.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;

public class GetAllStationInfoResult implements Serializable {

	private int DepartureTime;
	private String NextStationName;
	/**
	 * Latitude and longitude are kept as Strings here, while MyStation stores Lat and lon as
	 * doubles, so copying a value into MyStation means parsing it; a null or non-numeric string
	 * fails at that step.
	 */
	private String StationLat;
	private String StationLon;
	private String StationName;
	private String StationPhone;
	/**
	 * 线路走向
	 */
	private int Direction;	
	
	public int getDepartureTime() {
		return DepartureTime;
	}

	public void setDepartureTime(int departureTime) {
		DepartureTime = departureTime;
	}
	
	public String getNextStationName() {
		return NextStationName;
	}

	public void setNextStationName(String nextStationName) {
		NextStationName = nextStationName;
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

	public String getStationName() {
		return StationName;
	}

	public void setStationName(String stationName) {
		StationName = stationName;
	}

	public String getStationPhone() {
		return StationPhone;
	}

	public void setStationPhone(String stationPhone) {
		StationPhone = stationPhone;
	}

	/**
	 * Direction is the value MyStationUtil later compares, through MyStation.getDirection, with a
	 * car's getUpDownLink to decide whether a parked car belongs to a station.
	 */
	public int getDirection() {
		return Direction;
	}

	public void setDirection(int direction) {
		Direction = direction;
	}

	@Override
	public String toString() {
		return "GetAllStationInfoResult [DepartureTime=" + DepartureTime
				+ ", NextStationName=" + NextStationName + ", StationLat="
				+ StationLat + ", StationLon=" + StationLon + ", StationName="
				+ StationName + ", StationPhone=" + StationPhone
				+ ", Direction=" + Direction + "]";
	}

	

}
