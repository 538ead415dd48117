/*
 * Gson target for the current weather reply: RspCode and RspMsg, then Data with time, weekday and
 * temperature.
 */
package com.garnevia.lingsmanager.bean;

/**
 * Current weather (DataForApp/GetTimeWeather). This endpoint answers RspCode "0" on success.
 */
public class WeatherRespons {

    private String RspCode;
    private String RspMsg;
    private DataBean Data;

    public String getRspCode() {
        return RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Time, WeekDay and Temperature are all kept as text and shown as the server formats them.
         */
        private String Time;
        private String WeekDay;
        private String Temperature;

        public String getTime() {
            return Time;
        }

        public String getWeekDay() {
            return WeekDay;
        }

        public String getTemperature() {
            return Temperature;
        }
    }
}
