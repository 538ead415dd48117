/*
 * Stores a status code, a message and an untyped DescExtend slot together with a list of DataBean
 * entries, each holding place counters, string identifiers and untyped descriptive fields. Here
 * Data is a List, unlike the sibling holders whose Data is a single object, so callers iterate it
 * and must handle both null and an empty list. Each getter and setter moves one value unchanged,
 * with no validation.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class ParkListResponse {

    private String RspCode;
    private String RspMsg;
    private Object DescExtend;
    /**
     * Stores the list reference passed to setData rather than a copy, so later changes to that
     * list appear through getData.
     */
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    public void setRspCode(String RspCode) {
        this.RspCode = RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }

    public void setRspMsg(String RspMsg) {
        this.RspMsg = RspMsg;
    }

    public Object getDescExtend() {
        return DescExtend;
    }

    public void setDescExtend(Object DescExtend) {
        this.DescExtend = DescExtend;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One entry of the list; its Id and Code are Strings, while its counters are ints that read as
     * 0 when unset.
     */
    public static class DataBean {

        private String Id;
        private String Code;
        private String Name;
        /**
         * The four counters are stored independently: with TotalPlace 100 and UsedSpace 30,
         * LeftPlace keeps whatever value was set rather than 70, because nothing here computes or
         * checks one counter from the others.
         */
        private int TotalPlace;
        private int LeftPlace;
        private int UsedSpace;
        private int OrderSpace;
        /**
         * These eight fields are Objects, so a coordinate, phone number or text can arrive as a
         * String, a number or null, and callers must check its type before converting it.
         */
        private Object FeeRule;
        private Object Latitude;
        private Object Longitude;
        private Object Description;
        private Object Contact;
        private Object Phone;
        private Object DayHour;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getTotalPlace() {
            return TotalPlace;
        }

        public void setTotalPlace(int TotalPlace) {
            this.TotalPlace = TotalPlace;
        }

        public int getLeftPlace() {
            return LeftPlace;
        }

        public void setLeftPlace(int LeftPlace) {
            this.LeftPlace = LeftPlace;
        }

        public int getUsedSpace() {
            return UsedSpace;
        }

        public void setUsedSpace(int UsedSpace) {
            this.UsedSpace = UsedSpace;
        }

        public int getOrderSpace() {
            return OrderSpace;
        }

        public void setOrderSpace(int OrderSpace) {
            this.OrderSpace = OrderSpace;
        }

        public Object getFeeRule() {
            return FeeRule;
        }

        public void setFeeRule(Object FeeRule) {
            this.FeeRule = FeeRule;
        }

        public Object getLatitude() {
            return Latitude;
        }

        public void setLatitude(Object Latitude) {
            this.Latitude = Latitude;
        }

        public Object getLongitude() {
            return Longitude;
        }

        public void setLongitude(Object Longitude) {
            this.Longitude = Longitude;
        }

        public Object getDescription() {
            return Description;
        }

        public void setDescription(Object Description) {
            this.Description = Description;
        }

        public Object getContact() {
            return Contact;
        }

        public void setContact(Object Contact) {
            this.Contact = Contact;
        }

        public Object getPhone() {
            return Phone;
        }

        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public Object getDayHour() {
            return DayHour;
        }

        public void setDayHour(Object DayHour) {
            this.DayHour = DayHour;
        }
    }
}
