/*
 * Stores a status code, a message, an untyped error slot and one DataBean that holds a single
 * keyed setting record. That record has a string key and value, int flags, audit strings and three
 * untyped extension slots. Getters and setters move each value in and out unchanged, so any
 * parsing of the value string happens outside these classes.
 */
package com.garnevia.lingsmanager.bean;

public class RoadValueBean {

    private String RspCode;
    private String RspMsg;
    private Object RspErrInfo;
    /**
     * Null until setData is called, so callers must check it before reading the key or value.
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

    public static class DataBean {

        /**
         * An int here, while ConfigId is a separate String, and nothing here relates the two.
         */
        private int Id;
        private String ConfigId;
        private String SysCode;
        /**
         * UKey and UValue are both Strings, so a numeric setting such as 42 is held as the text
         * "42"; a caller that parses it with Integer.parseInt gets a NumberFormatException if the
         * text is not a number.
         */
        private String UKey;
        private String UValue;
        private String Description;
        /**
         * IsPublic and IsList are ints rather than booleans, so any integer is accepted and an
         * unset one reads as 0.
         */
        private int IsPublic;
        private int IsList;
        private String CreateTime;
        private String Modifier;
        private String ModifyTime;
        private int Validity;
        /**
         * Extend1, Extend2 and ExtendValues are untyped Objects, so callers must check their
         * runtime type before using them.
         */
        private Object Extend1;
        private Object Extend2;
        private Object ExtendValues;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getConfigId() {
            return ConfigId;
        }

        public void setConfigId(String ConfigId) {
            this.ConfigId = ConfigId;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public String getUKey() {
            return UKey;
        }

        public void setUKey(String UKey) {
            this.UKey = UKey;
        }

        public String getUValue() {
            return UValue;
        }

        public void setUValue(String UValue) {
            this.UValue = UValue;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsList() {
            return IsList;
        }

        public void setIsList(int IsList) {
            this.IsList = IsList;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        public int getValidity() {
            return Validity;
        }

        public void setValidity(int Validity) {
            this.Validity = Validity;
        }

        public Object getExtend1() {
            return Extend1;
        }

        public void setExtend1(Object Extend1) {
            this.Extend1 = Extend1;
        }

        public Object getExtend2() {
            return Extend2;
        }

        public void setExtend2(Object Extend2) {
            this.Extend2 = Extend2;
        }

        public Object getExtendValues() {
            return ExtendValues;
        }

        public void setExtendValues(Object ExtendValues) {
            this.ExtendValues = ExtendValues;
        }
    }
}
