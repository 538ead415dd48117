package com.garnevia.lingsmanager.bean;

import java.util.List;

/**
 * Reply of the shopline-api chart requests. Lower-case keys; code 0 means success. data is handed
 * to the chart page as JSON, one value per date.
 */
public class BuyingBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> dates;
        private List<Double> values;
    }
}
