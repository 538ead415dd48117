/*
 * Wraps a single GetCarLedContentByGpsNoResult under a field of the same name; like the wrapped
 * class it is not Serializable, and toString delegates to the wrapped object.
 */
package com.garnevia.lingsmanager.activity;

public class GetCarLedContentByGpsNoResultBean {
	private GetCarLedContentByGpsNoResult GetCarLedContentByGpsNoResult;

	public GetCarLedContentByGpsNoResult getGetCarLedContentByGpsNoResult() {
		return GetCarLedContentByGpsNoResult;
	}

	public void setGetCarLedContentByGpsNoResult(
			GetCarLedContentByGpsNoResult getCarLedContentByGpsNoResult) {
		GetCarLedContentByGpsNoResult = getCarLedContentByGpsNoResult;
	}

	@Override
	public String toString() {
		return "GetCarLedContentByGpsNoResultBean [GetCarLedContentByGpsNoResult="
				+ GetCarLedContentByGpsNoResult + "]";
	}
	
}
