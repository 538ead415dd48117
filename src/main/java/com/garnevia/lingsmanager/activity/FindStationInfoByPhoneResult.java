/*
 * Holds one station-lookup record: come time, point ID, phone, point name and vehicle number, each
 * with a plain get/set pair. FindStationInfoByPhoneResultBean wraps a single instance of it, and
 * toString prints every field for logging.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;

public class FindStationInfoByPhoneResult implements Serializable {
	
	/**
	 * ComeTime and PointID are ints, so an unset value reads as 0 rather than null, while the
	 * three String fields read as null until set.
	 */
	private int ComeTime;
	private int PointID;
	private String Phone;
	private String PointName;
	private String VehicleNumber;
	public int getComeTime() {
		return ComeTime;
	}
	public void setComeTime(int comeTime) {
		ComeTime = comeTime;
	}
	public int getPointID() {
		return PointID;
	}
	public void setPointID(int pointID) {
		PointID = pointID;
	}
	
	public String getPointName() {
		return PointName;
	}
	public void setPointName(String pointName) {
		PointName = pointName;
	}
	public String getVehicleNumber() {
		return VehicleNumber;
	}
	public void setVehicleNumber(String vehicleNumber) {
		VehicleNumber = vehicleNumber;
	}
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	@Override
	public String toString() {
		return "FindStationInfoByPhoneResult [ComeTime=" + ComeTime
				+ ", PointID=" + PointID + ", Phone=" + Phone + ", PointName="
				+ PointName + ", VehicleNumber=" + VehicleNumber + "]";
	}

	
		
}
