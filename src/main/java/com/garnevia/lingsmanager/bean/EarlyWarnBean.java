/*
 * Holds one parsed reply carrying warning records: a reply code and message, an extra value of any
 * shape, and a Data part. The Data part pairs the paging state of a search with the page of
 * records it returned. Each level (DataBean, BaseSearchBean, PageContentsBean and AlamStrBean) has
 * a static objectFromData that builds that level alone from a JSON string with Gson, so a caller
 * can parse the whole Data part or just one record. Gson matches JSON keys to field names as
 * written, so the capitalised names here are the wire keys, and renaming a field stops it being
 * filled. No method checks or links values; each bean only stores what it is given.
 */
package com.garnevia.lingsmanager.bean;

import com.google.gson.Gson;

import java.util.List;

public class EarlyWarnBean {

    private String RspCode;
    private String RspMsg;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: null stays null, a string
     * becomes a String, a number becomes a Double so that 5 reads back as 5.0, and an object
     * becomes a map. Callers must test its type before a cast.
     */
    private Object DescExtend;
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

        private BaseSearchBean BaseSearch;
        /**
         * Holds null, not an empty list, when the JSON has no PageContents key, so callers must
         * check before iterating.
         */
        private List<PageContentsBean> PageContents;

        /**
         * Makes a fresh Gson on every call and parses str as one DataBean. A null str gives null,
         * and malformed JSON or a value of the wrong type, such as text where PageSize expects a
         * number, throws JsonSyntaxException.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public BaseSearchBean getBaseSearch() {
            return BaseSearch;
        }

        public void setBaseSearch(BaseSearchBean BaseSearch) {
            this.BaseSearch = BaseSearch;
        }

        public List<PageContentsBean> getPageContents() {
            return PageContents;
        }

        public void setPageContents(List<PageContentsBean> PageContents) {
            this.PageContents = PageContents;
        }

        /**
         * Paging and filter state sent back with the page. Int fields are 0 when their key is
         * missing or null, so 0 cannot be told apart from absent, and a fractional number such as
         * 2.5 in an int field makes the parse fail.
         */
        public static class BaseSearchBean {

            private int ID;
            /**
             * Like DescExtend, the Object fields here take whatever JSON shape arrives, with
             * numbers as Double, and must be type-checked before use.
             */
            private Object Type;
            private Object BeginTime;
            private Object EndTime;
            private int PageSize;
            private int PageIndex;
            private int TotalCount;
            private int StartNumber;
            private int EndNumber;
            private Object SortField;
            private Object SortOrder;

            /**
             * Same parse as DataBean.objectFromData but for one BaseSearchBean; keys that name no
             * field here are skipped rather than rejected.
             */
            public static BaseSearchBean objectFromData(String str) {

                return new Gson().fromJson(str, BaseSearchBean.class);
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public Object getType() {
                return Type;
            }

            public void setType(Object Type) {
                this.Type = Type;
            }

            public Object getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(Object BeginTime) {
                this.BeginTime = BeginTime;
            }

            public Object getEndTime() {
                return EndTime;
            }

            public void setEndTime(Object EndTime) {
                this.EndTime = EndTime;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public int getStartNumber() {
                return StartNumber;
            }

            public void setStartNumber(int StartNumber) {
                this.StartNumber = StartNumber;
            }

            public int getEndNumber() {
                return EndNumber;
            }

            public void setEndNumber(int EndNumber) {
                this.EndNumber = EndNumber;
            }

            public Object getSortField() {
                return SortField;
            }

            public void setSortField(Object SortField) {
                this.SortField = SortField;
            }

            public Object getSortOrder() {
                return SortOrder;
            }

            public void setSortOrder(Object SortOrder) {
                this.SortOrder = SortOrder;
            }
        }

        /**
         * One record of the page list. Its times are kept as raw text, so ordering or comparing
         * them needs a parse by the caller.
         */
        public static class PageContentsBean {

            private int ID;
            private int DeviceType;
            private String DeviceInfo;
            private int DeviceFlag;
            private String AlarmTime;
            /**
             * Kept as a plain String, not an AlamStrBean, so reading its parts needs a second
             * parse. AlamStrBean.objectFromData takes a JSON string for that and throws
             * JsonSyntaxException if the text is not a JSON object.
             */
            private String AlamStr;
            private String Remarks;
            private String Creater;
            private String CreateTime;
            private String Modifier;
            private String ModifyTime;

            /**
             * Parses one record on its own, for example a single element taken out of the
             * PageContents array; a fresh Gson is made per call.
             */
            public static PageContentsBean objectFromData(String str) {

                return new Gson().fromJson(str, PageContentsBean.class);
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getDeviceType() {
                return DeviceType;
            }

            public void setDeviceType(int DeviceType) {
                this.DeviceType = DeviceType;
            }

            public String getDeviceInfo() {
                return DeviceInfo;
            }

            public void setDeviceInfo(String DeviceInfo) {
                this.DeviceInfo = DeviceInfo;
            }

            public int getDeviceFlag() {
                return DeviceFlag;
            }

            public void setDeviceFlag(int DeviceFlag) {
                this.DeviceFlag = DeviceFlag;
            }

            public String getAlarmTime() {
                return AlarmTime;
            }

            public void setAlarmTime(String AlarmTime) {
                this.AlarmTime = AlarmTime;
            }

            public String getAlamStr() {
                return AlamStr;
            }

            public void setAlamStr(String AlamStr) {
                this.AlamStr = AlamStr;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }

            public String getCreater() {
                return Creater;
            }

            public void setCreater(String Creater) {
                this.Creater = Creater;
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

            /**
             * Nested in PageContentsBean but not held by any of its fields; it is reached only
             * through its own objectFromData.
             */
            public static class AlamStrBean {

                /**
                 * These are Strings, so a numeric JSON value such as 42 is taken by Gson as the
                 * text "42" rather than as a number.
                 */
                private String DeviceId;
                private String DeviceName;
                private String DeviceIp;
                private String Time;
                private String SosEventId;

                public static AlamStrBean objectFromData(String str) {

                    return new Gson().fromJson(str, AlamStrBean.class);
                }

                public String getDeviceName() {
                    return DeviceName;
                }

                public void setDeviceName(String DeviceName) {
                    this.DeviceName = DeviceName;
                }

                public String getDeviceId() {
                    return DeviceId;
                }

                public void setDeviceId(String DeviceId) {
                    this.DeviceId = DeviceId;
                }

                public String getDeviceIp() {
                    return DeviceIp;
                }

                public void setDeviceIp(String DeviceIp) {
                    this.DeviceIp = DeviceIp;
                }

                public String getTime() {
                    return Time;
                }

                public void setTime(String Time) {
                    this.Time = Time;
                }

                public String getSosEventId() {
                    return SosEventId;
                }

                public void setSosEventId(String SosEventId) {
                    this.SosEventId = SosEventId;
                }
            }
        }
    }
}
