/*
 * Gson target for the city weather reply, nested in two levels: the outer data holds cityInfo with
 * the city name and an inner data with the current readings and a forecast list.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

/**
 * City weather with forecast, read by WeatherActivity. Lower-case keys.
 */
public class WeatherBean {

    /**
     * Its class, DataBeanX, differs from the inner data field's class, DataBean.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private CityInfoBean cityInfo;
        private DataBean data;

        public CityInfoBean getCityInfo() {
            return cityInfo;
        }

        public DataBean getData() {
            return data;
        }

        public static class CityInfoBean {

            private String city;

            public String getCity() {
                return city;
            }
        }

        public static class DataBean {

            /**
             * wendu, pm25, quality and shidu are all strings, shown as the server sends them.
             */
            private String wendu;
            private String pm25;
            private String quality;
            private String shidu;
            /**
             * One entry per day in the server's order; Gson leaves it null when the key is
             * missing.
             */
            private List<ForecastBean> forecast;

            public String getWendu() {
                return wendu;
            }

            public String getPm25() {
                return pm25;
            }

            public String getQuality() {
                return quality;
            }

            public String getShidu() {
                return shidu;
            }

            public List<ForecastBean> getForecast() {
                return forecast;
            }

            /**
             * One day: weather type, wind force (fl) and wind direction (fx).
             */
            public static class ForecastBean {

                /**
                 * All three values are kept as text.
                 */
                private String type;
                private String fl;
                private String fx;

                public String getType() {
                    return type;
                }

                public String getFl() {
                    return fl;
                }

                public String getFx() {
                    return fx;
                }
            }
        }
    }
}
