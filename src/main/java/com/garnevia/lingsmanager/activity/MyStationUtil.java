/*
 * Converts raw vehicle GPS positions to Baidu map coordinates and, in GetParkCarNum, sorts cars
 * into the stations where they are parked. GetParkCarNum reports synchronously through the
 * IStationUtilListener given to the constructor. getParkCarNum only converts coordinates and
 * reports through a Callback, which must be set with setCallback beforehand. Both methods change
 * the passed car objects in place.
 */
package com.garnevia.lingsmanager.activity;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.garnevia.lingsmanager.bean.FindAllCarInfosBean;

import java.util.ArrayList;
import java.util.List;

public class MyStationUtil {
	private IStationUtilListener listener;
	private Callback<List<FindAllCarInfosBean.DataBean>> callback;

	public MyStationUtil(IStationUtilListener listener) {
		this.listener = listener;
	}


	public void GetParkCarNum(List<FindListResultBean> findListResultBeanList,ArrayList<MyStation> myStationList) {
		FindListResultBean listResultBean;
		MyStation myStationBean;
		List<FindListResultBean> noSameList = new ArrayList<FindListResultBean>();// 不在任何站点内的车辆
		boolean notInStation;
		SpatialRelationUtil spRela = new SpatialRelationUtil();
		for (int i = 0; i < findListResultBeanList.size(); i++) {// 车

			listResultBean = findListResultBeanList.get(i);
			// Any vehicle number containing this text is cut down to exactly this text, so variant
			// names collapse into one label before the car is stored.
			if (listResultBean.getVehicleNumber().contains("观光车01")) {
				listResultBean.setVehicleNumber("观光车01");
			}
			// Raw coordinates are scaled by one millionth; for example, 31234567 becomes
			// 31.234567.
			LatLng latLng = getLatlng(listResultBean.getLat()*0.000001, listResultBean.getLon()*0.000001);
			/**
			 * 将GPS 设备采集的原始GPS 坐标转换成百度坐标
			 */
			CoordinateConverter converter = new CoordinateConverter();
			converter.from(CoordinateConverter.CoordType.GPS);
			converter.coord(latLng);
			LatLng desLatLng = converter.convert();
			listResultBean.setBLat(desLatLng.latitude);
			listResultBean.setBLon(desLatLng.longitude);
			notInStation = true;
			// Stations are tried in list order and the first match wins, so a car inside
			// overlapping circles goes to the earlier station and is never counted twice.
			for (int j = 0; j < myStationList.size(); j++) {// 站点

				myStationBean = myStationList.get(j);
				// Station centres come from remainLat and remainLon without conversion, so they
				// must already be Baidu coordinates to compare meaningfully with desLatLng.
				boolean inCircle = spRela.isCircleContainsPoint(getLatlng(myStationBean.getRemainLat(), myStationBean.getRemainLon()), 100,desLatLng);// 获取在不在站点
				int direction = myStationBean.getDirection();
				// Status is checked with equals on getStatus(), so a car with a null status throws
				// here once it is inside a circle and passes the direction test.
				if (inCircle &&((direction == listResultBean.getUpDownLink()) 
						|| myStationBean.isNotHaveMore())
						&&(listResultBean.getStatus().equals("离线")||listResultBean.getStatus().equals("停泊"))) {
					// 车在站点范围内、方向相符且处于离线或停泊状态

					myStationBean.getCarList().add(listResultBean);
					
					notInStation = false;
					break;
				}

			}
			
			if (notInStation) {
				noSameList.add(listResultBean);
			}

		}

		// Called once per run, even for an empty car list, with the same station list now holding
		// the appended cars.
		listener.OnScuess(myStationList, noSameList);

	}
	
	public void getParkCarNum(List<FindAllCarInfosBean.DataBean> carInfosBeans){
		FindAllCarInfosBean.DataBean listResultBean;
		List<FindAllCarInfosBean.DataBean> onLineCarInfosBeanList = new ArrayList<>();

		for (int i = 0; i < carInfosBeans.size(); i++) {// 车

			listResultBean = carInfosBeans.get(i);
			// A car without coordinates gets no marker; other non-numeric values throw.
			if (TextUtils.isEmpty(listResultBean.getLatitude()) || TextUtils.isEmpty(listResultBean.getLongitude())) {
				continue;
			}
			LatLng latLng = getLatlng(Double.valueOf(listResultBean.getLatitude()), Double.valueOf(listResultBean.getLongitude()));
			/**
			 * 将GPS 设备采集的原始GPS 坐标转换成百度坐标
			 */
			CoordinateConverter converter = new CoordinateConverter();
			converter.from(CoordinateConverter.CoordType.GPS);
			converter.coord(latLng);
			LatLng desLatLng = converter.convert();
			// The converted values overwrite the raw ones as Strings, so passing the same beans
			// through again would convert them a second time.
			listResultBean.setLatitude(desLatLng.latitude+"");
			listResultBean.setLongitude(desLatLng.longitude+"");
			// Every car that has both coordinates is kept, with no status filter.
			onLineCarInfosBeanList.add(listResultBean);
		}
		// Without a callback the beans are still converted, but the collected list is discarded.
		if(callback != null){
			callback.callback(onLineCarInfosBeanList);
		}

	}

	public void setCallback(Callback<List<FindAllCarInfosBean.DataBean>> callback) {
		this.callback = callback;
	}

	private LatLng getLatlng(double lat, double lon) {
		return new LatLng(lat, lon);
	}

}
