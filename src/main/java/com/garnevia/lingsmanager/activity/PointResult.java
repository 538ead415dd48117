/*
 * Holds one vehicle position record: alarm and state flags, times as Strings, integer coordinates,
 * mileage, speed, phone, vehicle number and a status text, plus a Baidu LatLng slot for a
 * converted position. Each field has a plain get/set pair with no checks, and toString prints them
 * all.
 */
package com.garnevia.lingsmanager.activity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class PointResult implements Serializable {

	private int AlarmFlag;
	private int CarStat;
	private String DTime;
	private int DrvTime;
	private String GpsTime;
	private int ID;
	/**
	 * Lat and Lon are ints, while BaiduLat holds a LatLng of doubles; nothing in this class fills
	 * BaiduLat from them, so it stays null until setBaiduLat is called.
	 */
	private int Lat;
	private int Lon;
	private int Mileage;
	private int Org;
	private String Phone;
	private int Speed;
	private String VehicleNumber;
	/**
	 * Holds latitude and longitude together in one LatLng; because the field is not transient,
	 * serializing a PointResult also requires the object stored here to be Serializable.
	 */
	private LatLng BaiduLat;
	private String Status;//车辆状态,离线还是在线
	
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
	public LatLng getBaiduLat() {
		return BaiduLat;
	}
	public void setBaiduLat(LatLng baiduLat) {
		BaiduLat = baiduLat;
	}
	

	/**
	 * Status is a free String with no check on its value.
	 */
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	/**
	 * Prints Status before VehicleNumber and BaiduLat, which differs from field order; BaiduLat
	 * appears through LatLng's own toString.
	 */
	@Override
	public String toString() {
		return "PointResult [AlarmFlag=" + AlarmFlag + ", CarStat=" + CarStat
				+ ", DTime=" + DTime + ", DrvTime=" + DrvTime + ", GpsTime="
				+ GpsTime + ", ID=" + ID + ", Lat=" + Lat + ", Lon=" + Lon
				+ ", Mileage=" + Mileage + ", Org=" + Org + ", Phone=" + Phone
				+ ", Speed=" + Speed + ", Status=" + Status
				+ ", VehicleNumber=" + VehicleNumber + ", BaiduLat="
				+ BaiduLat + "]";
	}

	
}
