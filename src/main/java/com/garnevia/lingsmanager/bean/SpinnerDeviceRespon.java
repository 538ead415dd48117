/*
 * Holds a parsed JSON reply as a tree of getter/setter objects. The top level has a code, a
 * message, an untyped extra value and one DataBean. That DataBean carries catalog details plus a
 * list of ItemsBean entries. Each of the three types has a static objectFromData that passes a
 * JSON string to a new Gson instance, so any level can be parsed on its own. Gson binds keys to
 * the capitalized field names by reflection, so renaming a field stops that key from loading.
 */
package com.garnevia.lingsmanager.bean;

import com.google.gson.Gson;

import java.util.List;

public class SpinnerDeviceRespon {

    /**
     * Builds a fresh Gson on each call. Malformed JSON makes Gson throw JsonSyntaxException, and
     * keys missing from the string leave their fields null.
     */
    public static SpinnerDeviceRespon objectFromData(String str) {

        return new Gson().fromJson(str, SpinnerDeviceRespon.class);
    }

    private String RspCode;
    private String RspMsg;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON has: a String, a Double for
     * numbers, a map for objects, or a list.
     */
    private Object DescExtend;
    /**
     * Nested object that stays null when the reply has no Data key, so callers of getData() need a
     * null check.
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

    public Object getDescExtend() {
        return DescExtend;
    }

    public void setDescExtend(Object DescExtend) {
        this.DescExtend = DescExtend;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Parses a string that holds only the inner object, without the RspCode/RspMsg wrapper.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        private String CatalogId;
        private String ParentId;
        private String CatalogKey;
        private String CatalogName;
        /**
         * The wildcard element type gives Gson no target class, so nested entries arrive as
         * generic maps and lists rather than typed beans.
         */
        private List<?> Catalogs;
        /**
         * Typed list, so each JSON element becomes an ItemsBean. The list is null, not empty, when
         * the key is missing.
         */
        private List<ItemsBean> Items;

        public String getCatalogId() {
            return CatalogId;
        }

        public void setCatalogId(String CatalogId) {
            this.CatalogId = CatalogId;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public String getCatalogKey() {
            return CatalogKey;
        }

        public void setCatalogKey(String CatalogKey) {
            this.CatalogKey = CatalogKey;
        }

        public String getCatalogName() {
            return CatalogName;
        }

        public void setCatalogName(String CatalogName) {
            this.CatalogName = CatalogName;
        }

        public List<?> getCatalogs() {
            return Catalogs;
        }

        public void setCatalogs(List<?> Catalogs) {
            this.Catalogs = Catalogs;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public static class ItemsBean {

            /**
             * Parses one item object on its own, such as a single element taken from the Items
             * array.
             */
            public static ItemsBean objectFromData(String str) {

                return new Gson().fromJson(str, ItemsBean.class);
            }

            private String ConfigId;
            private String CatalogId;
            private String ConfigKey;
            private String ConfigName;
            private String ConfigValue;

            public String getConfigId() {
                return ConfigId;
            }

            public void setConfigId(String ConfigId) {
                this.ConfigId = ConfigId;
            }

            public String getCatalogId() {
                return CatalogId;
            }

            public void setCatalogId(String CatalogId) {
                this.CatalogId = CatalogId;
            }

            public String getConfigKey() {
                return ConfigKey;
            }

            public void setConfigKey(String ConfigKey) {
                this.ConfigKey = ConfigKey;
            }

            public String getConfigName() {
                return ConfigName;
            }

            public void setConfigName(String ConfigName) {
                this.ConfigName = ConfigName;
            }

            public String getConfigValue() {
                return ConfigValue;
            }

            public void setConfigValue(String ConfigValue) {
                this.ConfigValue = ConfigValue;
            }
        }
    }
}
