/*
 * Serializable record of one vehicle with its vehicle number, phone, Lat and Lon values, speed,
 * status, and several time and audit strings. It only stores values through getters and setters
 * and prints all of them in toString; no method checks, parses or converts anything, so unset ints
 * read 0 and unset strings read null.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;

public class Cargps implements Serializable{

	/**
	 * Field names start with a capital, so the setters can assign them without this: the lowercase
	 * parameter names never shadow them.
	 */
	private int CarClassNum;

	/**
	 * Declared before StrDTime; Java lets a method refer to a field declared further down.
	 */
	public String getStrDTime() {
		return StrDTime;
	}

	public void setStrDTime(String strDTime) {
		StrDTime = strDTime;
	}

	private int CarLineNum;

	private int CarStat;

	private String CreateTime;

	private String Creater;

	/**
	 * DTime and StrDTime, like Speed and StrSpeed or Status and StrStatus, are set independently;
	 * nothing here keeps a pair in step.
	 */
	private String DTime;

	private String ExtendField1;

	private String ExtendField2;

	private String ExtendField3;

	private String GpsTime;

	private int ID;

	/**
	 * Lat, Latdb, Lon and Londb are plain ints; this class does no scaling.
	 */
	private int Lat;

	private int Latdb;

	private int Lon;

	private int Londb;

	private String Modifier;

	private String ModifiyTime;

	private int Org;

	private String Phone;

	private String Remark;

	/**
	 * Speed is an int while StrSpeed holds separate text.
	 */
	private int Speed;

	private String Status;

	private String StopData;

	private String StrSpeed;

	private String StrStatus;

	private int UpDownLink;

	private int Validity;

	private String VehicleNumber;

	private String StrDTime;

	public int getCarClassNum() {
		return CarClassNum;
	}

	/**
	 * If the parameter were renamed to CarClassNum, this line would assign the parameter to itself
	 * and the field would stay 0.
	 */
	public void setCarClassNum(int carClassNum) {
		CarClassNum = carClassNum;
	}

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

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getCreater() {
		return Creater;
	}

	public void setCreater(String creater) {
		Creater = creater;
	}

	public String getDTime() {
		return DTime;
	}

	public void setDTime(String dTime) {
		DTime = dTime;
	}

	public String getExtendField1() {
		return ExtendField1;
	}

	public void setExtendField1(String extendField1) {
		ExtendField1 = extendField1;
	}

	public String getExtendField2() {
		return ExtendField2;
	}

	public void setExtendField2(String extendField2) {
		ExtendField2 = extendField2;
	}

	public String getExtendField3() {
		return ExtendField3;
	}

	public void setExtendField3(String extendField3) {
		ExtendField3 = extendField3;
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

	/**
	 * The parameter is spelled iD to differ from the field ID.
	 */
	public void setID(int iD) {
		ID = iD;
	}

	public int getLat() {
		return Lat;
	}

	public void setLat(int lat) {
		Lat = lat;
	}

	public int getLatdb() {
		return Latdb;
	}

	public void setLatdb(int latdb) {
		Latdb = latdb;
	}

	public int getLon() {
		return Lon;
	}

	public void setLon(int lon) {
		Lon = lon;
	}

	public int getLondb() {
		return Londb;
	}

	public void setLondb(int londb) {
		Londb = londb;
	}

	public String getModifier() {
		return Modifier;
	}

	public void setModifier(String modifier) {
		Modifier = modifier;
	}

	public String getModifiyTime() {
		return ModifiyTime;
	}

	public void setModifiyTime(String modifiyTime) {
		ModifiyTime = modifiyTime;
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

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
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

	public String getStopData() {
		return StopData;
	}

	public void setStopData(String stopData) {
		StopData = stopData;
	}

	public String getStrSpeed() {
		return StrSpeed;
	}

	public void setStrSpeed(String strSpeed) {
		StrSpeed = strSpeed;
	}

	public String getStrStatus() {
		return StrStatus;
	}

	public void setStrStatus(String strStatus) {
		StrStatus = strStatus;
	}

	public int getUpDownLink() {
		return UpDownLink;
	}

	public void setUpDownLink(int upDownLink) {
		UpDownLink = upDownLink;
	}

	public int getValidity() {
		return Validity;
	}

	public void setValidity(int validity) {
		Validity = validity;
	}

	public String getVehicleNumber() {
		return VehicleNumber;
	}

	public void setVehicleNumber(String vehicleNumber) {
		VehicleNumber = vehicleNumber;
	}

	/**
	 * Lists every field by name; any field never set prints as 0 or null.
	 */
	@Override
	public String toString() {
		return "Cargps [CarClassNum=" + CarClassNum + ", CarLineNum="
				+ CarLineNum + ", CarStat=" + CarStat + ", CreateTime="
				+ CreateTime + ", Creater=" + Creater + ", DTime=" + DTime
				+ ", ExtendField1=" + ExtendField1 + ", ExtendField2="
				+ ExtendField2 + ", ExtendField3=" + ExtendField3
				+ ", GpsTime=" + GpsTime + ", ID=" + ID + ", Lat=" + Lat
				+ ", Latdb=" + Latdb + ", Lon=" + Lon + ", Londb=" + Londb
				+ ", Modifier=" + Modifier + ", ModifiyTime=" + ModifiyTime
				+ ", Org=" + Org + ", Phone=" + Phone + ", Remark=" + Remark
				+ ", Speed=" + Speed + ", Status=" + Status + ", StopData="
				+ StopData + ", StrSpeed=" + StrSpeed + ", StrStatus="
				+ StrStatus + ", UpDownLink=" + UpDownLink + ", Validity="
				+ Validity + ", VehicleNumber=" + VehicleNumber + ", StrDTime="
				+ StrDTime + "]";
	}

}
