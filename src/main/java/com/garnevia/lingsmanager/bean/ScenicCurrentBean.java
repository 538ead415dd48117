package com.garnevia.lingsmanager.bean;

/**
 * Current-year totals of one scenic spot (GetScenicCurrentYearData).
 */
public class ScenicCurrentBean {

    private String RspCode;
    private DataBean Data;

    public String getRspCode() {
        return RspCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int TotalCustomNums;
        /**
         * Text, so an amount shows as the server sends it.
         */
        private String TotalIncome;
        private int TotalTicket;

        public int getTotalCustomNums() {
            return TotalCustomNums;
        }

        public String getTotalIncome() {
            return TotalIncome;
        }

        public int getTotalTicket() {
            return TotalTicket;
        }
    }
}
