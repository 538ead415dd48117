/*
 * Holds one reply of chart data: a reply code and message plus a list of DataBean points. Each
 * point pairs a legend, a category, a sequence number and a numeric value with the date and unit
 * it was balanced for, plus record-keeping fields. No method sorts, groups or computes. The order
 * of Data is the order it was set, and a caller building a chart must arrange points itself, for
 * example by Sequence or by Category.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class GetAppDuringChartDataListBean {

    private String RspCode;
    private String RspMsg;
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
     * Returns the held list itself, not a copy, and is null until set; sorting it in place
     * reorders this reply's data.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Id, BalanceUnit, Sequence, BalanceFlag, Validity and Extends3 are ints that read 0 until
         * set, so a point with Sequence 0 and one never given a sequence sort together.
         */
        private int Id;
        private String Code;
        private int BalanceUnit;
        /**
         * The balance date is text, so date order needs a parse unless every value shares one
         * fixed-width format.
         */
        private String BalanceDate;
        private String Legend;
        /**
         * Legend and Category are free text, and grouping points by them compares exact strings,
         * so "A" and "a" form two groups.
         */
        private String Category;
        private int Sequence;
        /**
         * Held as a double, so a fractional chart value such as 12.5 keeps its fraction. An unset
         * value reads as 0.
         */
        private double DataValue;
        private int BalanceFlag;
        private int Validity;
        private String CreateTime;
        private String Creater;
        private String ModifyTime;
        private String Modifier;
        /**
         * Extends1 and Extends2 are text while Extends3 is an int, so the three slots cannot be
         * handled by one loop without conversion.
         */
        private String Extends1;
        private String Extends2;
        private int Extends3;
        private String ScenicId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public int getBalanceUnit() {
            return BalanceUnit;
        }

        public void setBalanceUnit(int BalanceUnit) {
            this.BalanceUnit = BalanceUnit;
        }

        public String getBalanceDate() {
            return BalanceDate;
        }

        public void setBalanceDate(String BalanceDate) {
            this.BalanceDate = BalanceDate;
        }

        public String getLegend() {
            return Legend;
        }

        public void setLegend(String Legend) {
            this.Legend = Legend;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public int getSequence() {
            return Sequence;
        }

        public void setSequence(int Sequence) {
            this.Sequence = Sequence;
        }

        public double getDataValue() {
            return DataValue;
        }

        public void setDataValue(double DataValue) {
            this.DataValue = DataValue;
        }

        public int getBalanceFlag() {
            return BalanceFlag;
        }

        public void setBalanceFlag(int BalanceFlag) {
            this.BalanceFlag = BalanceFlag;
        }

        public int getValidity() {
            return Validity;
        }

        public void setValidity(int Validity) {
            this.Validity = Validity;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreater() {
            return Creater;
        }

        public void setCreater(String Creater) {
            this.Creater = Creater;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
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

        public int getExtends3() {
            return Extends3;
        }

        public void setExtends3(int Extends3) {
            this.Extends3 = Extends3;
        }

        public String getScenicId() {
            return ScenicId;
        }

        public void setScenicId(String ScenicId) {
            this.ScenicId = ScenicId;
        }
    }
}
