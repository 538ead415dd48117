/*
 * Receives MyStationUtil.GetParkCarNum's result: stations with their parked cars, and cars outside
 * every station.
 */
package com.garnevia.lingsmanager.activity;

import java.util.ArrayList;
import java.util.List;

public interface IStationUtilListener {
    /**
     * 
     * @param stationList 站点列表,含停在站内的车辆
     * @param noSameList 不在任何站点内的车辆
     */
	void OnScuess(ArrayList<MyStation> stationList,List<FindListResultBean> noSameList);
	
	void OnFail();
}
