/*
 * Data holder for a reply with a code, a message, an untyped error value and a list of DataBean
 * entries. Each entry pairs a string key with a numeric value and four untyped extras. It extends
 * Response and adds only fields with getters and setters, with no parsing or checks of its own.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class SpotComfortResponse extends Response {

    private String RspCode;
    private String RspMsg;
    private Object RspErrInfo;
    /**
     * Left null until set, so check it before iterating.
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

    public Object getRspErrInfo() {
        return RspErrInfo;
    }

    public void setRspErrInfo(Object RspErrInfo) {
        this.RspErrInfo = RspErrInfo;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String ItemKey;
        /**
         * Primitive double, so an unset value reads as 0.0 and cannot be told apart from a real
         * zero.
         */
        private double ItemValue;
        /**
         * The Object-typed fields here hold whatever shape was supplied, so callers must check the
         * runtime type before casting.
         */
        private Object Description;
        private Object ConfigTime;
        private Object Extend1;
        private Object Extend2;

        public String getItemKey() {
            return ItemKey;
        }

        public void setItemKey(String ItemKey) {
            this.ItemKey = ItemKey;
        }

        public double getItemValue() {
            return ItemValue;
        }

        public void setItemValue(double ItemValue) {
            this.ItemValue = ItemValue;
        }

        public Object getDescription() {
            return Description;
        }

        public void setDescription(Object Description) {
            this.Description = Description;
        }

        public Object getConfigTime() {
            return ConfigTime;
        }

        public void setConfigTime(Object ConfigTime) {
            this.ConfigTime = ConfigTime;
        }

        public Object getExtend1() {
            return Extend1;
        }

        public void setExtend1(Object Extend1) {
            this.Extend1 = Extend1;
        }

        public Object getExtend2() {
            return Extend2;
        }

        public void setExtend2(Object Extend2) {
            this.Extend2 = Extend2;
        }
    }
}
