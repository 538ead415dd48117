/*
 * Gson target for a config item reply: RspCode and RspMsg, then Data with one key, value and
 * description per item; AllScenicsRespon reuses the whole shape.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

/**
 * Config items of one key (GetAppConfig): ItemKey is the item's id and Description its name.
 */
public class StationsBean {

    private String RspCode;
    private String RspMsg;
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String ItemKey;
        /**
         * Unused by the class comment's mapping; AllScenicsRespon reads the scenic name from here.
         */
        private String ItemValue;
        private String Description;

        public String getItemKey() {
            return ItemKey;
        }

        public String getItemValue() {
            return ItemValue;
        }

        public String getDescription() {
            return Description;
        }
    }
}
