/*
 * Gson target for one department's staff reply: RspCode plus Data, one entry per staff member,
 * whose name and mobile ContactDetailAdapter shows.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

/**
 * Staff of one department (GetStaffInfosById).
 */
public class ContactDetailResponse {

    /**
     * Field names equal the JSON keys, capitals included, because Gson maps them by field name.
     */
    private String RspCode;
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String StaffName;
        /**
         * May be null; ContactDetailAdapter then gives the call button no listener.
         */
        private String Mobile;
        private String Sex;
        private String Duty;

        public String getStaffName() {
            return StaffName;
        }

        public void setStaffName(String StaffName) {
            this.StaffName = StaffName;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getDuty() {
            return Duty;
        }

        public void setDuty(String Duty) {
            this.Duty = Duty;
        }
    }
}
