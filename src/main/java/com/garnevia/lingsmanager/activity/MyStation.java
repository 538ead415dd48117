/*
 * Holds one station as used by MyStationUtil: its name, coordinates, schedule fields and the list
 * of cars found parked there. MyStationUtil.GetParkCarNum reads remainLat, remainLon, Direction
 * and NotHaveMore to decide which cars belong here and appends matches to carList. The object is
 * filled in place and then handed to IStationUtilListener.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MyStation  implements Serializable {
	private String name;
	/**
	 * Must be a non-null, modifiable list before GetParkCarNum runs, because that method adds to
	 * it directly; an unmodifiable list would throw.
	 */
	private List<FindListResultBean> carList;
	/**
	 * Lat and lon play no part in the station matching in MyStationUtil; the radius-100 circle
	 * there is centred on remainLat and remainLon instead.
	 */
	private double Lat;
	private double lon;
	/**
	 * Serializing a MyStation only works if the runtime list and map stored in carList and carHis,
	 * and the FindListResultBean objects inside them, are Serializable as well.
	 */
	private  Map<String,String> carHis; 
	// 发车时间
	private int DepartureTime;
	// 下一站
	private String NextStationName;
	// 站点电话
	private String StationPhone;

	/**
	 * 站点走向
	 */
	private int Direction;

    //获取当前站点的出入车信息lat
	private double remainLat;
	//获取当前站点的出入车信息lon
	private double remainLon;
    /**
     * 当前站是否还有下一站
     */
	private boolean NotHaveMore;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<FindListResultBean> getCarList() {
		return carList;
	}
	public void setCarList(List<FindListResultBean> carList) {
		this.carList = carList;
	}
	
	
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
	public String getStationPhone() {
		return StationPhone;
	}
	public void setStationPhone(String stationPhone) {
		StationPhone = stationPhone;
	}
	
	
	public double getLat() {
		return Lat;
	}
	public void setLat(double lat) {
		Lat = lat;
	}
	public double getLon() {
		return lon;
	}
	public void setLon(double lon) {
		this.lon = lon;
	}

	
	public int getDirection() {
		return Direction;
	}
	public void setDirection(int direction) {
		Direction = direction;
	}
	public double getRemainLat() {
		return remainLat;
	}
	public void setRemainLat(double remainLat) {
		this.remainLat = remainLat;
	}
	public double getRemainLon() {
		return remainLon;
	}
	public void setRemainLon(double remainLon) {
		this.remainLon = remainLon;
	}
	/**
	 * When true, GetParkCarNum accepts a parked car at this station whatever its direction; when
	 * false, the car's UpDownLink must equal Direction.
	 */
	public boolean isNotHaveMore() {
		return NotHaveMore;
	}
	public void setNotHaveMore(boolean notHaveMore) {
		NotHaveMore = notHaveMore;
	}
	public Map<String, String> getCarHis() {
		return carHis;
	}
	public void setCarHis(Map<String, String> carHis) {
		this.carHis = carHis;
	}
	@Override
	public String toString() {
		return "MyStation [name=" + name + ", carList=" + carList + ", Lat="
				+ Lat + ", lon=" + lon + ", carHis=" + carHis
				+ ", DepartureTime=" + DepartureTime + ", NextStationName="
				+ NextStationName + ", StationPhone=" + StationPhone
				+ ", Direction=" + Direction + ", remainLat=" + remainLat
				+ ", remainLon=" + remainLon + ", NotHaveMore=" + NotHaveMore
				+ "]";
	}

	
}
