/*
 * Wraps a single configuration record in one GetConfigResult field, so an object with that key
 * maps to a VideoSpotBean whose getGetConfigResult returns the record. The record holds catalog
 * and config ids, key, name, current and previous values, audit names and times, two untyped
 * fields and three int settings. Everything is plain storage with getters and setters. No method
 * compares ConfigValue with ConfigValuePrev or interprets ValueType.
 */
package com.garnevia.lingsmanager.bean;

public class VideoSpotBean {

    /**
     * Null until set, so callers must check it before reading the record's fields.
     */
    private GetConfigResultBean GetConfigResult;

    /**
     * The doubled Get prefix comes from the get-plus-field-name pattern applied to
     * GetConfigResult. Keep getter and field in step if either is renamed.
     */
    public GetConfigResultBean getGetConfigResult() {
        return GetConfigResult;
    }

    public void setGetConfigResult(GetConfigResultBean GetConfigResult) {
        this.GetConfigResult = GetConfigResult;
    }

    /**
     * Shares ConfigId, CatalogId, ConfigKey, ConfigName and ConfigValue with
     * SpinnerDeviceRespon.DataBean.ItemsBean but adds audit, previous-value and numeric fields.
     * The two types are unrelated, so converting between them means copying field by field.
     */
    public static class GetConfigResultBean {

        private String CatalogId;
        private String ConfigId;
        private String ConfigKey;
        private String ConfigName;
        private String ConfigValue;
        /**
         * Kept alongside ConfigValue, but both are stored independently, and setting one never
         * updates the other.
         */
        private String ConfigValuePrev;
        private String CreateTime;
        private String Creater;
        private String Modifier;
        private String ModifyTime;
        /**
         * These untyped fields accept any value shape, so check the runtime type before casting.
         */
        private Object ParentCatalogKey;
        private Object Remark;
        /**
         * SerialNumber, Validity and ValueType default to 0 when unset, and no range is enforced
         * on any of them.
         */
        private int SerialNumber;
        private int Validity;
        private int ValueType;

        public String getCatalogId() {
            return CatalogId;
        }

        public void setCatalogId(String CatalogId) {
            this.CatalogId = CatalogId;
        }

        public String getConfigId() {
            return ConfigId;
        }

        public void setConfigId(String ConfigId) {
            this.ConfigId = ConfigId;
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

        public String getConfigValuePrev() {
            return ConfigValuePrev;
        }

        public void setConfigValuePrev(String ConfigValuePrev) {
            this.ConfigValuePrev = ConfigValuePrev;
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

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public Object getParentCatalogKey() {
            return ParentCatalogKey;
        }

        public void setParentCatalogKey(Object ParentCatalogKey) {
            this.ParentCatalogKey = ParentCatalogKey;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public int getSerialNumber() {
            return SerialNumber;
        }

        public void setSerialNumber(int SerialNumber) {
            this.SerialNumber = SerialNumber;
        }

        public int getValidity() {
            return Validity;
        }

        public void setValidity(int Validity) {
            this.Validity = Validity;
        }

        public int getValueType() {
            return ValueType;
        }

        public void setValueType(int ValueType) {
            this.ValueType = ValueType;
        }
    }
}
