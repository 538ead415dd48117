/*
 * Models a paged list reply as nested getter/setter holders: a status code, a message and an
 * untyped DescExtend slot sit around a DataBean. That DataBean pairs one BaseSearchBean of paging
 * numbers with a list of PageContentsBean entries, and each entry may carry its own list of
 * InfoAttachmentDTOListBean file records plus an untyped list. No checks link the levels, so
 * nothing here makes the number of entries agree with PageSize or keeps TotalCount in step with
 * the list. Reads descend from the outer object to Data and then to BaseSearch or PageContents,
 * and any level may be null until set.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

public class MessageListResponse {

    private String RspCode;
    private String RspMsg;
    /**
     * Typed as Object, so any value can be stored and the caller must inspect its runtime type
     * before use.
     */
    private Object DescExtend;
    /**
     * Null until setData is called, so callers must check it before reaching BaseSearch or
     * PageContents.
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

    /**
     * Holds two independent references, either of which may be null; setting one does not create
     * or change the other.
     */
    public static class DataBean {

        private BaseSearchBean BaseSearch;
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

        /**
         * Paging figures are stored exactly as given, and none is derived from another: with
         * PageSize 10 and PageIndex 3, StartNumber and EndNumber are not computed here, and this
         * code does not fix whether the index counts from 0 or 1.
         */
        public static class BaseSearchBean {

            private int PageSize;
            private int PageIndex;
            /**
             * Never compared with the size of PageContents, so a page may hold fewer entries than
             * TotalCount, or more.
             */
            private int TotalCount;
            private int StartNumber;
            private int EndNumber;
            /**
             * SortField and SortOrder are untyped Objects, so callers must check their runtime
             * type before using them as strings or numbers.
             */
            private Object SortField;
            private Object SortOrder;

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
         * One list entry. Ids, flags and counters are ints and text and time values are Strings,
         * but Extend1 and Extend2 are untyped Objects while Extend3 is an int, so the three
         * extension fields cannot be handled the same way.
         */
        public static class PageContentsBean {

            private int Id;
            private String Creater;
            private String CreateTime;
            private String Modifier;
            private String ModifyTime;
            /**
             * Validity, IsPublish and IsSendSms are ints rather than booleans, so any integer is
             * stored and an unset one reads as 0.
             */
            private int Validity;
            private Object Extend1;
            private Object Extend2;
            private int Extend3;
            private String OrgId;
            private String InfoId;
            private int InfoType;
            private String Title;
            /**
             * EffectiveFrom, EffectiveTo and EffectiveStatus are independent strings; nothing here
             * checks that From precedes To or that the status agrees with those dates.
             */
            private String EffectiveFrom;
            private String EffectiveTo;
            private String EffectiveStatus;
            private String Summary;
            private String Description;
            private String PublishChannel;
            private int IsPublish;
            private int IsSendSms;
            /**
             * The attachment list is typed, while the receiver list uses a wildcard, so its
             * elements can only be read as Object and must be cast by the caller.
             */
            private List<InfoAttachmentDTOListBean> InfoAttachmentDTOList;
            private List<?> InfoSmsReceiverDTOList;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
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

            public int getExtend3() {
                return Extend3;
            }

            public void setExtend3(int Extend3) {
                this.Extend3 = Extend3;
            }

            public String getOrgId() {
                return OrgId;
            }

            public void setOrgId(String OrgId) {
                this.OrgId = OrgId;
            }

            public String getInfoId() {
                return InfoId;
            }

            public void setInfoId(String InfoId) {
                this.InfoId = InfoId;
            }

            public int getInfoType() {
                return InfoType;
            }

            public void setInfoType(int InfoType) {
                this.InfoType = InfoType;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getEffectiveFrom() {
                return EffectiveFrom;
            }

            public void setEffectiveFrom(String EffectiveFrom) {
                this.EffectiveFrom = EffectiveFrom;
            }

            public String getEffectiveTo() {
                return EffectiveTo;
            }

            public void setEffectiveTo(String EffectiveTo) {
                this.EffectiveTo = EffectiveTo;
            }

            public String getEffectiveStatus() {
                return EffectiveStatus;
            }

            public void setEffectiveStatus(String EffectiveStatus) {
                this.EffectiveStatus = EffectiveStatus;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getPublishChannel() {
                return PublishChannel;
            }

            public void setPublishChannel(String PublishChannel) {
                this.PublishChannel = PublishChannel;
            }

            public int getIsPublish() {
                return IsPublish;
            }

            public void setIsPublish(int IsPublish) {
                this.IsPublish = IsPublish;
            }

            public int getIsSendSms() {
                return IsSendSms;
            }

            public void setIsSendSms(int IsSendSms) {
                this.IsSendSms = IsSendSms;
            }

            /**
             * Returns the stored list reference, so changes made through the result change this
             * entry, and the result is null if the list was never set.
             */
            public List<InfoAttachmentDTOListBean> getInfoAttachmentDTOList() {
                return InfoAttachmentDTOList;
            }

            public void setInfoAttachmentDTOList(List<InfoAttachmentDTOListBean> InfoAttachmentDTOList) {
                this.InfoAttachmentDTOList = InfoAttachmentDTOList;
            }

            /**
             * Because of the wildcard type, nothing except null can be added through the returned
             * list, though elements can still be removed.
             */
            public List<?> getInfoSmsReceiverDTOList() {
                return InfoSmsReceiverDTOList;
            }

            /**
             * Accepts a list of any element type and stores that same reference, so the element
             * type is known only to whoever built the list.
             */
            public void setInfoSmsReceiverDTOList(List<?> InfoSmsReceiverDTOList) {
                this.InfoSmsReceiverDTOList = InfoSmsReceiverDTOList;
            }

            /**
             * One attachment record made of three strings; nothing here checks that fileUrl is
             * well formed or that fileType agrees with the extension in fileName.
             */
            public static class InfoAttachmentDTOListBean {

                private String fileName;
                private String fileUrl;
                private String fileType;

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getFileType() {
                    return fileType;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }
            }
        }
    }
}
