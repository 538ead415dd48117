/*
 * Wraps a single FindStationInfoByPhoneResult; the get/set pair named after that type reads and
 * writes the field GetStationRealtimeDataResult, and toString prints the wrapped record through
 * its own toString.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;

public class FindStationInfoByPhoneResultBean implements Serializable{
	
	private FindStationInfoByPhoneResult GetStationRealtimeDataResult;

	public FindStationInfoByPhoneResult getFindStationInfoByPhoneResult() {
		return GetStationRealtimeDataResult;
	}

	public void setFindStationInfoByPhoneResult(
			FindStationInfoByPhoneResult findStationInfoByPhoneResult) {
		GetStationRealtimeDataResult = findStationInfoByPhoneResult;
	}

	@Override
	public String toString() {
		return "FindStationInfoByPhoneResultBean [FindStationInfoByPhoneResult="
				+ GetStationRealtimeDataResult + "]";
	}
	
	
}
