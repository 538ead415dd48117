/*
 * Models a reply about a vehicle's LED display content: a success flag, a message and a list of
 * LedDetailsBean entries, one per display item. GetCarLedContentByGpsNoResultBean wraps one
 * instance. The class does not implement Serializable, so it cannot be put into an Intent or
 * Bundle as a Serializable extra.
 */
package com.garnevia.lingsmanager.activity;

import java.util.List;

public class GetCarLedContentByGpsNoResult {
	private List<LedDetailsBean> LedDetails;
	/**
	 * Response defaults to false, so a reply that never sets it reads as a failure, with
	 * ResponseMsg and LedDetails left null.
	 */
	private boolean Response;
	private String ResponseMsg;
	
	public List<LedDetailsBean> getLedDetails() {
		return LedDetails;
	}
	public void setLedDetails(List<LedDetailsBean> ledDetails) {
		LedDetails = ledDetails;
	}
	public boolean isResponse() {
		return Response;
	}
	public void setResponse(boolean response) {
		Response = response;
	}
	public String getResponseMsg() {
		return ResponseMsg;
	}
	public void setResponseMsg(String responseMsg) {
		ResponseMsg = responseMsg;
	}

		
	@Override
	public String toString() {
		return "GetCarLedContentByGpsNoResult [LedDetails=" + LedDetails
				+ ", Response=" + Response + ", ResponseMsg=" + ResponseMsg
				+ "]";
	}


	/**
	 * LedDetailsBean is a non-static inner class, so every instance needs an enclosing
	 * GetCarLedContentByGpsNoResult; code outside this class must create one as outer.new
	 * LedDetailsBean().
	 */
	public class LedDetailsBean{
		/**
		 * Every field except UpType is a String, including Speed, Time and StopTime, so numeric
		 * use needs parsing by the caller; UpType is an int that reads 0 until set.
		 */
		private String Content;
		private String ExtendField1;
		private String Font;
		private String GpsNo;
		private String ProgramType;
		private String ShowNo;
		private String ShowType;
		private String Speed;
		private String StandName;
		private String StopTime;
		private String Time;
		private String TypeName;
		private int UpType;
		public String getContent() {
			return Content;
		}
		public void setContent(String content) {
			Content = content;
		}
		public String getExtendField1() {
			return ExtendField1;
		}
		public void setExtendField1(String extendField1) {
			ExtendField1 = extendField1;
		}
		public String getFont() {
			return Font;
		}
		public void setFont(String font) {
			Font = font;
		}
		public String getGpsNo() {
			return GpsNo;
		}
		public void setGpsNo(String gpsNo) {
			GpsNo = gpsNo;
		}
		public String getProgramType() {
			return ProgramType;
		}
		public void setProgramType(String programType) {
			ProgramType = programType;
		}
		public String getShowNo() {
			return ShowNo;
		}
		public void setShowNo(String showNo) {
			ShowNo = showNo;
		}
		public String getShowType() {
			return ShowType;
		}
		public void setShowType(String showType) {
			ShowType = showType;
		}
		public String getSpeed() {
			return Speed;
		}
		public void setSpeed(String speed) {
			Speed = speed;
		}
		public String getStandName() {
			return StandName;
		}
		public void setStandName(String standName) {
			StandName = standName;
		}
		public String getStopTime() {
			return StopTime;
		}
		public void setStopTime(String stopTime) {
			StopTime = stopTime;
		}
		public String getTime() {
			return Time;
		}
		public void setTime(String time) {
			Time = time;
		}
		public String getTypeName() {
			return TypeName;
		}
		public void setTypeName(String typeName) {
			TypeName = typeName;
		}
		public int getUpType() {
			return UpType;
		}
		public void setUpType(int upType) {
			UpType = upType;
		}
		/**
		 * Prints all thirteen fields, so the outer toString, which prints the LedDetails list,
		 * shows each entry in full.
		 */
		@Override
		public String toString() {
			return "LedDetailsBean [Content=" + Content + ", ExtendField1="
					+ ExtendField1 + ", Font=" + Font + ", GpsNo=" + GpsNo
					+ ", ProgramType=" + ProgramType + ", ShowNo=" + ShowNo
					+ ", ShowType=" + ShowType + ", Speed=" + Speed
					+ ", StandName=" + StandName + ", StopTime=" + StopTime
					+ ", Time=" + Time + ", TypeName=" + TypeName + ", UpType="
					+ UpType + "]";
		}
		
	}

}
