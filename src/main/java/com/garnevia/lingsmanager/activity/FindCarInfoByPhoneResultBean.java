/*
 * Outer object of the FindCarInfoByPhone reply. Gson fills its one field from the JSON key of the
 * same name, and F_StationInfo unwraps it through the getter.
 */
package com.garnevia.lingsmanager.activity;

public class FindCarInfoByPhoneResultBean {
	private FindCarInfoByPhoneResult FindCarInfoByPhoneResult;

	public FindCarInfoByPhoneResult getFindCarInfoByPhoneResult() {
		return FindCarInfoByPhoneResult;
	}

	public void setFindCarInfoByPhoneResult(
			FindCarInfoByPhoneResult findCarInfoByPhoneResult) {
		FindCarInfoByPhoneResult = findCarInfoByPhoneResult;
	}

	@Override
	public String toString() {
		return "FindCarInfoByPhoneResultBean [FindCarInfoByPhoneResult="
				+ FindCarInfoByPhoneResult + "]";
	}
}
