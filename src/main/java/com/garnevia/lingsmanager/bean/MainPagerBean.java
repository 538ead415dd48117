/*
 * Stores a status string, a message string, an untyped error slot and one nested DataBean, which
 * holds six int counters and a list of WeekListBean rows. Each getter and setter reads or writes
 * exactly one field, so nothing is validated, derived or copied on the way in or out. Values enter
 * only through the setters and leave through the getters. The outer object keeps one DataBean
 * reference, and that DataBean keeps one list reference.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class MainPagerBean {

    /**
     * No method here reads or compares this code, so its meaning is left to callers, and it is
     * null until setRspCode is called.
     */
    private String RspCode;
    private String RspMsg;
    /**
     * Declared as Object, so any value can be stored, and callers must check its runtime type
     * before treating it as anything specific.
     */
    private Object RspErrInfo;
    /**
     * Null until setData is called, so a chained call such as getData().getTodayCount() throws
     * NullPointerException on an object that never received one.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested type, so it can be created without an outer MainPagerBean instance and is
     * linked to one only through the Data field.
     */
    public static class DataBean {

        /**
         * All six counters are primitive ints, so a counter that was never set reads as 0 and
         * cannot be told apart from a real zero.
         */
        private int CurRealNum;
        private int CurTotalNum;
        private int TomorrowTotalNum;
        private int TodayCount;
        /**
         * Averages are stored as ints, so a fractional average cannot be kept: a weekly value of
         * 12.5 must be rounded or truncated to 12 or 13 before setWeekAvgCount receives it.
         */
        private int WeekAvgCount;
        private int MonthAvgCount;
        /**
         * Null, not empty, when never set, so callers iterating the result must check for null
         * first.
         */
        private List<WeekListBean> WeekList;

        public int getCurRealNum() {
            return CurRealNum;
        }

        public void setCurRealNum(int CurRealNum) {
            this.CurRealNum = CurRealNum;
        }

        public int getCurTotalNum() {
            return CurTotalNum;
        }

        public void setCurTotalNum(int CurTotalNum) {
            this.CurTotalNum = CurTotalNum;
        }

        public int getTomorrowTotalNum() {
            return TomorrowTotalNum;
        }

        public void setTomorrowTotalNum(int TomorrowTotalNum) {
            this.TomorrowTotalNum = TomorrowTotalNum;
        }

        public int getTodayCount() {
            return TodayCount;
        }

        public void setTodayCount(int TodayCount) {
            this.TodayCount = TodayCount;
        }

        public int getWeekAvgCount() {
            return WeekAvgCount;
        }

        public void setWeekAvgCount(int WeekAvgCount) {
            this.WeekAvgCount = WeekAvgCount;
        }

        public int getMonthAvgCount() {
            return MonthAvgCount;
        }

        public void setMonthAvgCount(int MonthAvgCount) {
            this.MonthAvgCount = MonthAvgCount;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing rows through
         * the result changes this bean's contents.
         */
        public List<WeekListBean> getWeekList() {
            return WeekList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show through getWeekList.
         */
        public void setWeekList(List<WeekListBean> WeekList) {
            this.WeekList = WeekList;
        }

        /**
         * One row of the week list, mixing long, int, double and String fields; its date and time
         * values stay raw strings and are never parsed here.
         */
        public static class WeekListBean {

            /**
             * A long, unlike the int or String ids in the other holders here, so an id above
             * 2147483647 still fits without overflow.
             */
            private long Id;
            private String Code;
            private int BalanceUnit;
            /**
             * Stored as a String with no format enforced, so any ordering or comparison of dates
             * is done on text unless the caller parses it first.
             */
            private String BalanceDate;
            private String Legend;
            private String Category;
            private int Sequence;
            /**
             * DataValue and Extends3 are doubles, so a whole number such as 5 reads back as 5.0,
             * and fractional values are kept as given.
             */
            private double DataValue;
            /**
             * BalanceFlag and Validity are plain ints with no allowed range checked, so any
             * integer is accepted and an unset one reads as 0.
             */
            private int BalanceFlag;
            private int Validity;
            private String CreateTime;
            private String Creater;
            private String ModifyTime;
            private String Modifier;
            private String Extends1;
            private String Extends2;
            private double Extends3;
            private String ScenicId;

            public long getId() {
                return Id;
            }

            public void setId(long Id) {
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

            public double getExtends3() {
                return Extends3;
            }

            public void setExtends3(double Extends3) {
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
}
