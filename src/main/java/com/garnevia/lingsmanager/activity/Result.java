/*
 * Holds one record of thirteen fields as plain values, each read and written through its own
 * getter and setter, with toString rendering them all for logging. Nothing is validated or
 * converted: the int and double fields stay 0 until set, the String fields stay null, and the time
 * fields are kept as text.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java serialization write and restore every field, since all of
 * them are primitives or Strings.
 */
public class Result implements Serializable{
 
	private int AlarmFlag;
	
	private int CarStat;
	
	private String DTime;
	
	private int DrvTime;
	
	private String GpsTime;
	
	private int ID;
	
	/**
	 * Lat and Lon are doubles here, unlike StopStation, which keeps its coordinates as Strings.
	 */
	private double Lat;
	
	private double Lon;
	
	private int Mileage;
	
	private int Org;
	
	private String Phone;
	
	private int Speed;
	
	private String VehicleNumber;
	
	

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

	public double getLat() {
		return Lat;
	}

	public void setLat(double lat) {
		Lat = lat;
	}

	public double getLon() {
		return Lon;
	}

	public void setLon(double lon) {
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
		// Fields appear in declaration order; a null String prints as the word null rather than
		// throwing.
		return "Result [AlarmFlag=" + AlarmFlag + ", CarStat=" + CarStat
				+ ", DTime=" + DTime + ", DrvTime=" + DrvTime + ", GpsTime="
				+ GpsTime + ", ID=" + ID + ", Lat=" + Lat + ", Lon=" + Lon
				+ ", Mileage=" + Mileage + ", Org=" + Org + ", Phone=" + Phone
				+ ", Speed=" + Speed + ", VehicleNumber=" + VehicleNumber + "]";
	}
	
	
	
}
