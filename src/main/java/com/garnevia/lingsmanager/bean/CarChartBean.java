/*
 * Holds one parsed chart reply: a response code and message plus a list of DataBean points. Each
 * point is a flat record of strings, ints and one double, with no logic beyond getters and
 * setters. It has the same shape as ComplaintBean without DescExtend. Its capitalised field names
 * follow the key-for-field convention that AuthorityResponse relies on with Gson.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class CarChartBean {

    private String RspCode;
    private String RspMsg;

    /**
     * Null if the reply carries no Data key, while an empty JSON array gives an empty list, so
     * code that iterates has to tell the two apart.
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

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One data point. Id and Extends3 are int here, so an id beyond 2147483647 cannot be held.
     * ComplaintBean.DataBean uses wider types for the same keys.
     */
    public static class DataBean {
        private int Id;
        private String Code;
        /**
         * int, so a fractional value such as 1.5 cannot be stored under this key; the same holds
         * for every int field in this class.
         */
        private int BalanceUnit;
        private String BalanceDate;
        private String Legend;
        private String Category;
        private int Sequence;
        /**
         * double, as in ComplaintBean, so a value such as 12.5 keeps its fraction.
         */
        private double DataValue;
        /**
         * BalanceFlag and Validity default to 0 when absent, which cannot be told apart from an
         * explicit 0.
         */
        private int BalanceFlag;
        private int Validity;
        private String CreateTime;
        private String Creater;
        private String ModifyTime;
        private String Modifier;
        private String Extends1;
        private String Extends2;
        /**
         * A value of 2.5 fits ComplaintBean's double Extends3 but not this int.
         */
        private int Extends3;
        private String ScenicId;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public int getBalanceUnit() {
            return BalanceUnit;
        }

        public void setBalanceUnit(int balanceUnit) {
            BalanceUnit = balanceUnit;
        }

        public String getBalanceDate() {
            return BalanceDate;
        }

        public void setBalanceDate(String balanceDate) {
            BalanceDate = balanceDate;
        }

        public String getLegend() {
            return Legend;
        }

        public void setLegend(String legend) {
            Legend = legend;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public int getSequence() {
            return Sequence;
        }

        public void setSequence(int sequence) {
            Sequence = sequence;
        }

        public double getDataValue() {
            return DataValue;
        }

        public void setDataValue(double dataValue) {
            DataValue = dataValue;
        }

        public int getBalanceFlag() {
            return BalanceFlag;
        }

        public void setBalanceFlag(int balanceFlag) {
            BalanceFlag = balanceFlag;
        }

        public int getValidity() {
            return Validity;
        }

        public void setValidity(int validity) {
            Validity = validity;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getCreater() {
            return Creater;
        }

        public void setCreater(String creater) {
            Creater = creater;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String modifyTime) {
            ModifyTime = modifyTime;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String modifier) {
            Modifier = modifier;
        }

        public String getExtends1() {
            return Extends1;
        }

        public void setExtends1(String extends1) {
            Extends1 = extends1;
        }

        public String getExtends2() {
            return Extends2;
        }

        public void setExtends2(String extends2) {
            Extends2 = extends2;
        }

        public int getExtends3() {
            return Extends3;
        }

        public void setExtends3(int extends3) {
            Extends3 = extends3;
        }

        public String getScenicId() {
            return ScenicId;
        }

        public void setScenicId(String scenicId) {
            ScenicId = scenicId;
        }
    }
}
