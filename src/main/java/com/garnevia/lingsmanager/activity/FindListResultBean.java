/*
 * Describes one vehicle in the real-time reply, held in the list of FindRealTimePointListBean. It
 * keeps the server values side by side and never converts between them. It holds integer and
 * decimal coordinates plus a further coordinate pair, a numeric speed and a text speed, the stops
 * as text and as objects, and times as strings. Field names follow the JSON keys in the trailing
 * samples.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;
import java.util.List;

public class FindListResultBean implements Serializable {

	private int CarLineNum;// "CarLineNum": 0,
	private int CarStat; // "CarStat": 50296,
	private String DTime;// "DTime": "/Date(-62135596800000)/",
	private String GpsTime;// "GpsTime": "/Date(1452607544000)/",
	/**
	 * Lat and LatDB, like Lon and LonDB, are separate fields of different types. Setting one never
	 * changes the other, so each must be filled on its own.
	 */
	private int Lat;// "Lat": 4679633,
	private double LatDB;// "LatDB": 26.06408313,
	private int Lon;// "Lon": 17801006,
	private double LonDB;// "LonDB": 120.2268434,
	private int Org;// "Org": 0,
	private String Phone;
	private int Speed;// "Speed": 0,
	private String Status;// "在线"
	/**
	 * StopStationData and StopStationList are independent, since nothing here parses the string
	 * into the list. Either one may be null while the other is filled.
	 */
	private String StopStationData;
	private List<StopStation> StopStationList;// 停靠站信息
	/**
	 * StrSpeed is a separate string and is not computed from Speed.
	 */
	private String StrSpeed;// 速度字符串
	private int UpDownLink;// "UpDownLink": 0,
	private String VehicleNumber;
	/**
	 * BLat and BLon are a third coordinate pair, changed only through their own setters.
	 */
	private double BLat;// 百度地图上的经纬度
	private double BLon;
	private String NextStationName;// 下一站的站名

	public int getCarLineNum() {
		return CarLineNum;
	}
	public void setCarLineNum(int carLineNum) {
		CarLineNum = carLineNum;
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
	public String getGpsTime() {
		return GpsTime;
	}
	public void setGpsTime(String gpsTime) {
		GpsTime = gpsTime;
	}
	public int getLat() {
		return Lat;
	}
	public void setLat(int lat) {
		Lat = lat;
	}
	public double getLatDB() {
		return LatDB;
	}
	public void setLatDB(double latDB) {
		LatDB = latDB;
	}
	public int getLon() {
		return Lon;
	}
	public void setLon(int lon) {
		Lon = lon;
	}
	public double getLonDB() {
		return LonDB;
	}
	public void setLonDB(double lonDB) {
		LonDB = lonDB;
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
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getStopStationData() {
		return StopStationData;
	}
	public void setStopStationData(String stopStationData) {
		StopStationData = stopStationData;
	}
	public List<StopStation> getStopStationList() {
		return StopStationList;
	}
	public void setStopStationList(List<StopStation> stopStationList) {
		StopStationList = stopStationList;
	}
	public String getStrSpeed() {
		return StrSpeed;
	}
	public void setStrSpeed(String strSpeed) {
		StrSpeed = strSpeed;
	}
	public int getUpDownLink() {
		return UpDownLink;
	}
	public void setUpDownLink(int upDownLink) {
		UpDownLink = upDownLink;
	}
	public String getVehicleNumber() {
		return VehicleNumber;
	}
	public void setVehicleNumber(String vehicleNumber) {
		VehicleNumber = vehicleNumber;
	}
	public double getBLat() {
		return BLat;
	}
	public void setBLat(double bLat) {
		BLat = bLat;
	}
	public double getBLon() {
		return BLon;
	}
	public void setBLon(double bLon) {
		BLon = bLon;
	}
	public String getNextStationName() {
		return NextStationName;
	}
	public void setNextStationName(String nextStationName) {
		NextStationName = nextStationName;
	}
	/**
	 * Prints every field, with NextStationName placed after LonDB rather than in declaration
	 * order. It also calls toString on each StopStation in the list.
	 */
	@Override
	public String toString() {
		return "FindListResultBean [CarLineNum=" + CarLineNum + ", CarStat="
				+ CarStat + ", DTime=" + DTime + ", GpsTime=" + GpsTime
				+ ", Lat=" + Lat + ", LatDB=" + LatDB + ", Lon=" + Lon
				+ ", LonDB=" + LonDB + ", NextStationName=" + NextStationName + ", Org="
				+ Org + ", Phone=" + Phone + ", Speed=" + Speed + ", Status="
				+ Status + ", StopStationData=" + StopStationData
				+ ", StopStationList=" + StopStationList + ", StrSpeed="
				+ StrSpeed + ", UpDownLink=" + UpDownLink + ", VehicleNumber="
				+ VehicleNumber + ", BLat=" + BLat + ", BLon=" + BLon + "]";
	}
}
