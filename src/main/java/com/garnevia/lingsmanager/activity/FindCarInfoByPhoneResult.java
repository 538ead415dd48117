/*
 * Holds one vehicle entry for a station, filled by Gson from the FindCarInfoByPhone reply through
 * FindCarInfoByPhoneResultBean. toString prints all five fields.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;

/**
 * 通过手机号获取车辆信息
 */
public class FindCarInfoByPhoneResult implements Serializable{
	private int ComeTime;//到达此站的时间
	private String Phone;
	private int PointID;
	/**
	 * F_StationInfo compares this value with "" to decide whether the vehicle is shown in its list
	 * at all.
	 */
	private String PointName;
	private String VehicleNumber;
	
	
	public int getComeTime() {
		return ComeTime;
	}
	public void setComeTime(int comeTime) {
		ComeTime = comeTime;
	}
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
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
	@Override
	public String toString() {
		return "FindCarInfoByPhoneResult [ComeTime=" + ComeTime + ", Phone="
				+ Phone + ", PointID=" + PointID + ", PointName=" + PointName
				+ ", VehicleNumber=" + VehicleNumber + "]";
	}
}
