/*
 * Data holder for a paged history reply: a code and a message wrap one DataBean. That DataBean
 * pairs a BaseSearchBean, which describes the query and paging, with a list of PageContentsBean
 * rows. Each row records a traffic id and type, a filling date, in and out counts, audit fields
 * and a validity value. There is no parsing, paging or validation logic. Values are only stored
 * and returned, and nothing ties the row list length to the paging numbers.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class StationsHistoryBean {

    private String RspCode;
    private String RspMsg;
    /**
     * Null until set, so callers must check it before reaching BaseSearch or PageContents.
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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private BaseSearchBean BaseSearch;
        /**
         * Null when never set, so an unset list and an empty page are different states for
         * callers.
         */
        private List<PageContentsBean> PageContents;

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

        public static class BaseSearchBean {

            /**
             * The sort and filter fields typed Object can hold any shape, including null, so cast
             * them only after checking the runtime type.
             */
            private Object SortField;
            private Object SortOrder;
            /**
             * PageSize, PageIndex, TotalCount, StartNumber and EndNumber are kept as given.
             * Nothing checks that they agree with each other or with the size of PageContents, and
             * unset ones read as 0.
             */
            private int PageSize;
            private int PageIndex;
            private int TotalCount;
            private int StartNumber;
            private int EndNumber;
            /**
             * SceId, ScenicId and TrafficId are untyped here, while in PageContentsBean TrafficId
             * is a String. Comparing the two needs a conversion.
             */
            private Object SceId;
            private Object ScenicId;
            private Object TrafficId;
            private String TrafficType;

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

            public Object getSceId() {
                return SceId;
            }

            public void setSceId(Object SceId) {
                this.SceId = SceId;
            }

            public Object getScenicId() {
                return ScenicId;
            }

            public void setScenicId(Object ScenicId) {
                this.ScenicId = ScenicId;
            }

            public Object getTrafficId() {
                return TrafficId;
            }

            public void setTrafficId(Object TrafficId) {
                this.TrafficId = TrafficId;
            }

            public String getTrafficType() {
                return TrafficType;
            }

            public void setTrafficType(String TrafficType) {
                this.TrafficType = TrafficType;
            }
        }

        public static class PageContentsBean {

            /**
             * The int id defaults to 0 when unset.
             */
            private int Id;
            private String TrafficId;
            private String TrafficType;
            /**
             * TrafficTypeCode is untyped while TrafficType is a String. The two are stored
             * independently and never reconciled.
             */
            private Object TrafficTypeCode;
            /**
             * FillingDate, CreateTime and ModifyTime are plain strings with no parsing. Their
             * format is whatever the source supplied, so callers parse them themselves.
             */
            private String FillingDate;
            /**
             * InData and OutData are plain ints. Nothing here sums them or keeps either of them
             * non-negative.
             */
            private int InData;
            private int OutData;
            /**
             * Creater and Modifier are Object while the matching times are Strings, so only the
             * times can be read without a cast.
             */
            private Object Creater;
            private String CreateTime;
            private Object Modifier;
            private String ModifyTime;
            /**
             * The validity value is stored without range checks, and an unset field reads as 0.
             */
            private int Validity;
            /**
             * Extend1 and Extend2 are Strings here, whereas SpotComfortResponse types its extras
             * as Object.
             */
            private String Extend1;
            private String Extend2;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getTrafficId() {
                return TrafficId;
            }

            public void setTrafficId(String TrafficId) {
                this.TrafficId = TrafficId;
            }

            public String getTrafficType() {
                return TrafficType;
            }

            public void setTrafficType(String TrafficType) {
                this.TrafficType = TrafficType;
            }

            public Object getTrafficTypeCode() {
                return TrafficTypeCode;
            }

            public void setTrafficTypeCode(Object TrafficTypeCode) {
                this.TrafficTypeCode = TrafficTypeCode;
            }

            public String getFillingDate() {
                return FillingDate;
            }

            public void setFillingDate(String FillingDate) {
                this.FillingDate = FillingDate;
            }

            public int getInData() {
                return InData;
            }

            public void setInData(int InData) {
                this.InData = InData;
            }

            public int getOutData() {
                return OutData;
            }

            public void setOutData(int OutData) {
                this.OutData = OutData;
            }

            public Object getCreater() {
                return Creater;
            }

            public void setCreater(Object Creater) {
                this.Creater = Creater;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public Object getModifier() {
                return Modifier;
            }

            public void setModifier(Object Modifier) {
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

            public String getExtend1() {
                return Extend1;
            }

            public void setExtend1(String Extend1) {
                this.Extend1 = Extend1;
            }

            public String getExtend2() {
                return Extend2;
            }

            public void setExtend2(String Extend2) {
                this.Extend2 = Extend2;
            }
        }
    }
}
