/*
 * Models a JSON reply as a three-level tree of plain objects filled by Gson. The outer response
 * carries RspCode, RspMsg, an untyped DescExtend and one DataBean. The DataBean carries a list of
 * MenuInfosBean children, and each child's own MenuInfos is left as an untyped list. Each level
 * has its own objectFromData, so a caller can parse either the whole reply or a fragment that
 * holds just one node. Gson matches JSON keys to field names exactly, capital letters included, so
 * renaming a field drops its value on parse without any error.
 */
package com.garnevia.lingsmanager.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Top node of the reply. A key missing from the JSON leaves its field at the Java default, so
 * getData() returns null when the reply has no Data.
 */
public class AuthorityResponse implements Serializable {

    private String RspCode;
    private String RspMsg;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds. A string stays a
     * String, a number becomes a Double (7 becomes 7.0), an object becomes a map and an array a
     * list. JSON null or an absent key leaves null.
     */
    private Object DescExtend;

    /**
     * Declared as a single object, not a list. If the reply sends an array under Data, Gson fails
     * the whole parse rather than leaving this null.
     */
    private DataBean Data;

    /**
     * Builds a new Gson on every call. A null or empty string gives null instead of an object, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static AuthorityResponse objectFromData(String str) {

        return new Gson().fromJson(str, AuthorityResponse.class);
    }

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
     * One menu node. Its int fields (IsSystemTier, AllowEdit, AllowDelete, HasFuncs, Validity)
     * default to 0 when the key is missing, so a missing flag reads the same as an explicit 0.
     */
    public static class DataBean {
        private int Id;
        private String MenuId;
        private String MenuCode;
        private String MenuName;
        /**
         * Object here but String in MenuInfosBean. The top node therefore keeps a numeric parent
         * id as a Double (12 becomes 12.0), while a child keeps the digits as written, "12".
         */
        private Object ParentMenuId;
        private String MenuTiers;
        private Object MenuUrl;
        private Object MenuImg;
        /**
         * String here, while the same key is Object in MenuInfosBean, so code that handles both
         * levels has to read it differently.
         */
        private String MenuType;
        private int IsSystemTier;
        private int AllowEdit;
        private int AllowDelete;
        private Object Capitalize;
        private Object Description;
        private Object SysUrl;
        private int HasFuncs;
        private String Creater;
        /**
         * Times stay as the raw strings from the JSON; nothing here parses or compares them.
         */
        private String CreateTime;
        private String Modifier;
        private String ModifyTime;
        private int Validity;
        private Object Extend1;
        private Object Extend2;
        private Object OrgCompanyInfos;

        /**
         * Parses a JSON object that holds only this node, without the RspCode/RspMsg wrapper.
         * Null, empty and malformed input behave as in the outer objectFromData.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getMenuId() {
            return MenuId;
        }

        public void setMenuId(String MenuId) {
            this.MenuId = MenuId;
        }

        public String getMenuCode() {
            return MenuCode;
        }

        public void setMenuCode(String MenuCode) {
            this.MenuCode = MenuCode;
        }

        public String getMenuName() {
            return MenuName;
        }

        public void setMenuName(String MenuName) {
            this.MenuName = MenuName;
        }

        public Object getParentMenuId() {
            return ParentMenuId;
        }

        public void setParentMenuId(Object ParentMenuId) {
            this.ParentMenuId = ParentMenuId;
        }

        public String getMenuTiers() {
            return MenuTiers;
        }

        public void setMenuTiers(String MenuTiers) {
            this.MenuTiers = MenuTiers;
        }

        public Object getMenuUrl() {
            return MenuUrl;
        }

        public void setMenuUrl(Object MenuUrl) {
            this.MenuUrl = MenuUrl;
        }

        public Object getMenuImg() {
            return MenuImg;
        }

        public void setMenuImg(Object MenuImg) {
            this.MenuImg = MenuImg;
        }

        public String getMenuType() {
            return MenuType;
        }

        public void setMenuType(String MenuType) {
            this.MenuType = MenuType;
        }

        public int getIsSystemTier() {
            return IsSystemTier;
        }

        public void setIsSystemTier(int IsSystemTier) {
            this.IsSystemTier = IsSystemTier;
        }

        public int getAllowEdit() {
            return AllowEdit;
        }

        public void setAllowEdit(int AllowEdit) {
            this.AllowEdit = AllowEdit;
        }

        public int getAllowDelete() {
            return AllowDelete;
        }

        public void setAllowDelete(int AllowDelete) {
            this.AllowDelete = AllowDelete;
        }

        public Object getCapitalize() {
            return Capitalize;
        }

        public void setCapitalize(Object Capitalize) {
            this.Capitalize = Capitalize;
        }

        public Object getDescription() {
            return Description;
        }

        public void setDescription(Object Description) {
            this.Description = Description;
        }

        public Object getSysUrl() {
            return SysUrl;
        }

        public void setSysUrl(Object SysUrl) {
            this.SysUrl = SysUrl;
        }

        public int getHasFuncs() {
            return HasFuncs;
        }

        public void setHasFuncs(int HasFuncs) {
            this.HasFuncs = HasFuncs;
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

        public Object getOrgCompanyInfos() {
            return OrgCompanyInfos;
        }

        public void setOrgCompanyInfos(Object OrgCompanyInfos) {
            this.OrgCompanyInfos = OrgCompanyInfos;
        }

        /**
         * Elements are untyped: each JSON object in FuncInfos comes back as a map keyed by the
         * JSON names, not as a bean.
         */
        public List<?> getFuncInfos() {
            return FuncInfos;
        }

        public void setFuncInfos(List<?> FuncInfos) {
            this.FuncInfos = FuncInfos;
        }

        /**
         * Returns the list Gson built, not a copy, so changes made through it show in this bean.
         * Returns null when the reply has no MenuInfos key.
         */
        public List<MenuInfosBean> getMenuInfos() {
            return MenuInfos;
        }

        public void setMenuInfos(List<MenuInfosBean> MenuInfos) {
            this.MenuInfos = MenuInfos;
        }

        private List<?> FuncInfos;
        /**
         * Typed element list, so each child becomes a MenuInfosBean. This is the only typed
         * nesting below DataBean.
         */
        private List<MenuInfosBean> MenuInfos;

        /**
         * A child menu node with the same keys as DataBean, but several types differ: ParentMenuId
         * and Description are String and MenuType is Object. Its own MenuInfos is untyped.
         */
        public static class MenuInfosBean {
            private int Id;
            private String MenuId;
            private String MenuCode;
            private String MenuName;
            private String ParentMenuId;
            private String MenuTiers;
            private Object MenuUrl;
            private Object MenuImg;
            private Object MenuType;
            private int IsSystemTier;
            private int AllowEdit;
            private int AllowDelete;
            private Object Capitalize;
            /**
             * String here, so a JSON object or array under Description makes the parse fail, where
             * DataBean's Object field would accept it.
             */
            private String Description;
            private Object SysUrl;
            private int HasFuncs;
            private String Creater;
            private String CreateTime;
            private String Modifier;
            private String ModifyTime;
            private int Validity;
            private Object Extend1;
            private Object Extend2;
            private Object OrgCompanyInfos;
            private List<?> FuncInfos;
            /**
             * List<?> ends the typed tree: grandchild menus arrive as maps with the JSON key
             * names, not as MenuInfosBean.
             */
            private List<?> MenuInfos;

            /**
             * Parses one child node on its own. Grandchildren under its MenuInfos stay untyped.
             */
            public static MenuInfosBean objectFromData(String str) {

                return new Gson().fromJson(str, MenuInfosBean.class);
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getMenuId() {
                return MenuId;
            }

            public void setMenuId(String MenuId) {
                this.MenuId = MenuId;
            }

            public String getMenuCode() {
                return MenuCode;
            }

            public void setMenuCode(String MenuCode) {
                this.MenuCode = MenuCode;
            }

            public String getMenuName() {
                return MenuName;
            }

            public void setMenuName(String MenuName) {
                this.MenuName = MenuName;
            }

            public String getParentMenuId() {
                return ParentMenuId;
            }

            public void setParentMenuId(String ParentMenuId) {
                this.ParentMenuId = ParentMenuId;
            }

            public String getMenuTiers() {
                return MenuTiers;
            }

            public void setMenuTiers(String MenuTiers) {
                this.MenuTiers = MenuTiers;
            }

            public Object getMenuUrl() {
                return MenuUrl;
            }

            public void setMenuUrl(Object MenuUrl) {
                this.MenuUrl = MenuUrl;
            }

            public Object getMenuImg() {
                return MenuImg;
            }

            public void setMenuImg(Object MenuImg) {
                this.MenuImg = MenuImg;
            }

            public Object getMenuType() {
                return MenuType;
            }

            public void setMenuType(Object MenuType) {
                this.MenuType = MenuType;
            }

            public int getIsSystemTier() {
                return IsSystemTier;
            }

            public void setIsSystemTier(int IsSystemTier) {
                this.IsSystemTier = IsSystemTier;
            }

            public int getAllowEdit() {
                return AllowEdit;
            }

            public void setAllowEdit(int AllowEdit) {
                this.AllowEdit = AllowEdit;
            }

            public int getAllowDelete() {
                return AllowDelete;
            }

            public void setAllowDelete(int AllowDelete) {
                this.AllowDelete = AllowDelete;
            }

            public Object getCapitalize() {
                return Capitalize;
            }

            public void setCapitalize(Object Capitalize) {
                this.Capitalize = Capitalize;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public Object getSysUrl() {
                return SysUrl;
            }

            public void setSysUrl(Object SysUrl) {
                this.SysUrl = SysUrl;
            }

            public int getHasFuncs() {
                return HasFuncs;
            }

            public void setHasFuncs(int HasFuncs) {
                this.HasFuncs = HasFuncs;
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

            public Object getOrgCompanyInfos() {
                return OrgCompanyInfos;
            }

            public void setOrgCompanyInfos(Object OrgCompanyInfos) {
                this.OrgCompanyInfos = OrgCompanyInfos;
            }

            public List<?> getFuncInfos() {
                return FuncInfos;
            }

            public void setFuncInfos(List<?> FuncInfos) {
                this.FuncInfos = FuncInfos;
            }

            public List<?> getMenuInfos() {
                return MenuInfos;
            }

            public void setMenuInfos(List<?> MenuInfos) {
                this.MenuInfos = MenuInfos;
            }
        }
    }
}
