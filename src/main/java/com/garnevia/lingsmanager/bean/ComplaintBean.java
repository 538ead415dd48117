/*
 * Holds one parsed reply: code, message, an untyped DescExtend and a list of DataBean points with
 * the same keys as CarChartBean.DataBean. The types are wider here: Id is a long and Extends3 a
 * double, so records with large ids or fractional Extends3 values fit this bean. There is no
 * parsing method, so instances are filled from outside.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class ComplaintBean {

    private String RspCode;
    private String RspMsg;
    /**
     * Object, so it keeps whatever JSON shape arrives, and callers must check its runtime type
     * before casting.
     */
    private Object DescExtend;

    /**
     * Null when the key is absent, and an empty list when the reply sends [].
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

    /**
     * Returns the stored list, not a copy.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * long, so it holds ids up to 9223372036854775807. For example, 3000000000 is past the int
         * range and fits here but not in CarChartBean.DataBean.
         */
        private long Id;
        private String Code;
        /**
         * int fields default to 0 when their key is missing.
         */
        private int BalanceUnit;
        private String BalanceDate;
        private String Legend;
        private String Category;
        private int Sequence;
        /**
         * double, so 12.5 stays 12.5.
         */
        private double DataValue;
        private int BalanceFlag;
        private int Validity;
        private String CreateTime;
        private String Creater;
        private String ModifyTime;
        private String Modifier;
        private String Extends1;
        private String Extends2;
        /**
         * double, so both 3 and 2.5 are held; a whole number reads back as 3.0.
         */
        private double Extends3;
        private String ScenicId;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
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

        public double getExtends3() {
            return Extends3;
        }

        public void setExtends3(double extends3) {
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
