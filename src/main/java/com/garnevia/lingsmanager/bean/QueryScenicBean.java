/*
 * Models a paged reply in which only the entries can cross Android component boundaries. The outer
 * object, its DataBean and its BaseSearchBean are plain holders, while PageContentsBean implements
 * Parcelable so single entries, or arrays of them, can be written to a Parcel and rebuilt from
 * one. writeToParcel and the Parcel constructor must handle the same fourteen fields in the same
 * order and with matching types, because a Parcel carries values by position rather than by name.
 * The outer types are not Parcelable, so a whole reply cannot go through a Parcel as is.
 */
package com.garnevia.lingsmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryScenicBean {

    private String RspCode;
    private String RspMsg;
    /**
     * Unlike the sibling holders, this level has no error or extension slot, only the code, the
     * message and Data, which is null until set.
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
         * Holds the same paging numbers as the other list replies plus TrafficId, TrafficType and
         * SceId, all stored as given with no relation enforced between them.
         */
        public static class BaseSearchBean {

            private int PageSize;
            private int PageIndex;
            private int TotalCount;
            private int StartNumber;
            private int EndNumber;
            private Object SortField;
            private Object SortOrder;
            /**
             * Untyped here, while PageContentsBean declares TrafficId and TrafficType as Strings,
             * so a value read here must be cast or converted before it can be passed to those
             * setters.
             */
            private Object TrafficId;
            private Object TrafficType;
            private String SceId;

            public String getSceId() {
                return SceId;
            }

            public void setSceId(String SceId) {
                this.SceId = SceId;
            }

            public Object getTrafficId() {
                return TrafficId;
            }

            public void setTrafficId(Object TrafficId) {
                this.TrafficId = TrafficId;
            }

            public Object getTrafficType() {
                return TrafficType;
            }

            public void setTrafficType(Object TrafficType) {
                this.TrafficType = TrafficType;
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
         * An entry that can be parcelled; its accessors are plain, and only the Parcel methods
         * below carry any ordering rules.
         */
        public static class PageContentsBean implements Parcelable {

            private int Id;
            private String TrafficId;
            private String TrafficType;
            private int TrafficTypeCode;
            private String FillingDate;
            /**
             * InData and OutData are separate ints, and no net figure is computed: InData 120 and
             * OutData 80 are kept as they are, and the difference of 40 is left to callers.
             */
            private int InData;
            private int OutData;
            private String Creater;
            private String CreateTime;
            private String Modifier;
            private String ModifyTime;
            private int Validity;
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

            public int getTrafficTypeCode() {
                return TrafficTypeCode;
            }

            public void setTrafficTypeCode(int TrafficTypeCode) {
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

            /**
             * Returns 0, declaring that no file descriptors are among the written values, which
             * matches the fact that only ints and Strings are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is not used because nothing nested is written. Adding a field requires adding
             * a write here and the matching read at the same position in the Parcel constructor;
             * otherwise every later field is read from the wrong slot.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Id);
                // Parcel.writeString accepts null and readString returns null for it, so null
                // strings come back as null after the round trip.
                dest.writeString(this.TrafficId);
                dest.writeString(this.TrafficType);
                dest.writeInt(this.TrafficTypeCode);
                dest.writeString(this.FillingDate);
                dest.writeInt(this.InData);
                dest.writeInt(this.OutData);
                dest.writeString(this.Creater);
                dest.writeString(this.CreateTime);
                dest.writeString(this.Modifier);
                dest.writeString(this.ModifyTime);
                dest.writeInt(this.Validity);
                dest.writeString(this.Extend1);
                dest.writeString(this.Extend2);
            }

            /**
             * Declared explicitly because adding the Parcel constructor removes Java's implicit
             * no-argument constructor, and callers still need to create empty entries.
             */
            public PageContentsBean() {
            }

            /**
             * Reads values back in exactly the order writeToParcel wrote them: int, String,
             * String, int, String, int, int, String, String, String, String, int, String, String.
             * It is protected, so code outside the package and subclasses goes through CREATOR
             * instead.
             */
            protected PageContentsBean(Parcel in) {
                this.Id = in.readInt();
                this.TrafficId = in.readString();
                this.TrafficType = in.readString();
                this.TrafficTypeCode = in.readInt();
                this.FillingDate = in.readString();
                this.InData = in.readInt();
                this.OutData = in.readInt();
                this.Creater = in.readString();
                this.CreateTime = in.readString();
                this.Modifier = in.readString();
                this.ModifyTime = in.readString();
                this.Validity = in.readInt();
                this.Extend1 = in.readString();
                this.Extend2 = in.readString();
            }

            /**
             * The public static CREATOR field is required by Android's Parcelable contract; it
             * rebuilds entries by delegating to the Parcel constructor.
             */
            public static final Parcelable.Creator<PageContentsBean> CREATOR = new Parcelable.Creator<PageContentsBean>() {
                @Override
                public PageContentsBean createFromParcel(Parcel source) {
                    return new PageContentsBean(source);
                }

                // Allocates an array of the requested size in which every slot starts as null.
                @Override
                public PageContentsBean[] newArray(int size) {
                    return new PageContentsBean[size];
                }
            };
        }
    }
}
