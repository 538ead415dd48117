/*
 * Wraps the all-stations response as a list of GetAllStationInfoResult; the list is stored and
 * returned as the same reference, so it is null until set and edits by a caller show through the
 * getter.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;
import java.util.List;

public class GetAllStationInfoResultBean implements Serializable {
	
	private List<GetAllStationInfoResult> GetAllStationInfoResult;

	public List<GetAllStationInfoResult> getGetAllStationInfoResult() {
		return GetAllStationInfoResult;
	}

	public void setGetAllStationInfoResult(
			List<GetAllStationInfoResult> getAllStationInfoResult) {
		GetAllStationInfoResult = getAllStationInfoResult;
	}

	@Override
	public String toString() {
		return "GetAllStationInfoResultBean [GetAllStationInfoResult="
				+ GetAllStationInfoResult + "]";
	}

	
}
