/*
 * Models a response made of a code, a message and a list of DataBean records, each record a flat
 * set of twenty-five values with matching getters and setters. Nothing is validated, converted or
 * copied. Each setter stores its argument as given and each getter returns the stored value, so
 * the list from getData is the same object that setData received. Neither class implements
 * Serializable, unlike Result and StopStation.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class AllScenicBean {

    /**
     * RspCode and RspMsg are Strings, so any check of the code is a text comparison, for example
     * with equals rather than ==.
     */
    private String RspCode;
    private String RspMsg;
    /**
     * Data stays null until setData is called, so callers iterating getData must check for null
     * first; an empty list and a null list are different states.
     */
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    /**
     * The parameter shadows the field of the same name, so this. is required; without it the value
     * would be assigned to the parameter itself and the field would stay unchanged.
     */
    public void setRspCode(String RspCode) {
        this.RspCode = RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }

    public void setRspMsg(String RspMsg) {
        this.RspMsg = RspMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static, so records can be created on their own without an enclosing AllScenicBean instance.
     */
    public static class DataBean {

        private int ID;
        private String ScenicUUID;
        private String ScenicName;
        private String ScenicAddress;
        private String ScenicIntroduction;
        /**
         * ScenicALevel, ID and Validity are ints and read 0 when never set, which cannot be told
         * apart from a stored 0.
         */
        private int ScenicALevel;
        private String OrgCode;
        private String ContactsPerson;
        private String ContactsPhone;
        private String RegisteredAddress;
        private String RegisteredTime;
        /**
         * Email and WeChatNo are typed Object, so they hold whatever value was assigned, and
         * callers must check the runtime type before casting.
         */
        private Object Email;
        private Object WeChatNo;
        private String OpeningTime;
        /**
         * Latitude and Longitude are Strings. With Double.parseDouble, numeric use throws
         * NumberFormatException on malformed text and NullPointerException on null.
         */
        private String Latitude;
        private String Longitude;
        private String ManageName;
        private String Extends1;
        private String Extends2;
        /**
         * Extends3 is the only double among the fields; as a primitive it reads 0.0 until set.
         */
        private double Extends3;
        private String Creater;
        private String CreateTime;
        private String Modifier;
        private String ModifyTime;
        private int Validity;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getScenicUUID() {
            return ScenicUUID;
        }

        public void setScenicUUID(String ScenicUUID) {
            this.ScenicUUID = ScenicUUID;
        }

        public String getScenicName() {
            return ScenicName;
        }

        public void setScenicName(String ScenicName) {
            this.ScenicName = ScenicName;
        }

        public String getScenicAddress() {
            return ScenicAddress;
        }

        public void setScenicAddress(String ScenicAddress) {
            this.ScenicAddress = ScenicAddress;
        }

        public String getScenicIntroduction() {
            return ScenicIntroduction;
        }

        public void setScenicIntroduction(String ScenicIntroduction) {
            this.ScenicIntroduction = ScenicIntroduction;
        }

        public int getScenicALevel() {
            return ScenicALevel;
        }

        public void setScenicALevel(int ScenicALevel) {
            this.ScenicALevel = ScenicALevel;
        }

        public String getOrgCode() {
            return OrgCode;
        }

        public void setOrgCode(String OrgCode) {
            this.OrgCode = OrgCode;
        }

        public String getContactsPerson() {
            return ContactsPerson;
        }

        public void setContactsPerson(String ContactsPerson) {
            this.ContactsPerson = ContactsPerson;
        }

        public String getContactsPhone() {
            return ContactsPhone;
        }

        public void setContactsPhone(String ContactsPhone) {
            this.ContactsPhone = ContactsPhone;
        }

        public String getRegisteredAddress() {
            return RegisteredAddress;
        }

        public void setRegisteredAddress(String RegisteredAddress) {
            this.RegisteredAddress = RegisteredAddress;
        }

        public String getRegisteredTime() {
            return RegisteredTime;
        }

        public void setRegisteredTime(String RegisteredTime) {
            this.RegisteredTime = RegisteredTime;
        }

        /**
         * Returns the Object as stored; a cast to String fails with ClassCastException if another
         * type was assigned.
         */
        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public Object getWeChatNo() {
            return WeChatNo;
        }

        public void setWeChatNo(Object WeChatNo) {
            this.WeChatNo = WeChatNo;
        }

        public String getOpeningTime() {
            return OpeningTime;
        }

        public void setOpeningTime(String OpeningTime) {
            this.OpeningTime = OpeningTime;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getManageName() {
            return ManageName;
        }

        public void setManageName(String ManageName) {
            this.ManageName = ManageName;
        }

        public String getExtends1() {
            return Extends1;
        }

        public void setExtends1(String Extends1) {
            this.Extends1 = Extends1;
        }

        public String getExtends2() {
            return Extends2;
        }

        public void setExtends2(String Extends2) {
            this.Extends2 = Extends2;
        }

        public double getExtends3() {
            return Extends3;
        }

        public void setExtends3(double Extends3) {
            this.Extends3 = Extends3;
        }

        public String getCreater() {
            return Creater;
        }

        public void setCreater(String Creater) {
            this.Creater = Creater;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public int getValidity() {
            return Validity;
        }

        /**
         * Like every setter here, stores the value without range checks, so any int is accepted.
         */
        public void setValidity(int Validity) {
            this.Validity = Validity;
        }
    }
}
