/*
 * Outer object of the real-time car reply: one list of FindListResultBean under
 * GetCarRealtimeDataResult. It is Serializable, as is each entry type in the list.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;
import java.util.List;

/**
 * 从服务器查询的信息
 *
 */
public class FindRealTimePointListBean implements Serializable{
	private List<FindListResultBean> GetCarRealtimeDataResult;

	public List<FindListResultBean> getGetCarRealtimeDataResult() {
		return GetCarRealtimeDataResult;
	}

	public void setGetCarRealtimeDataResult(
			List<FindListResultBean> findListResult) {
		this.GetCarRealtimeDataResult = findListResult;
	}

	@Override
	public String toString() {
		return "FindRealTimePointListBean [GetCarRealtimeDataResult="
				+ GetCarRealtimeDataResult + "]";
	}
}
