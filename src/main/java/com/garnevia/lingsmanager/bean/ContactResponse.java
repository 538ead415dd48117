package com.garnevia.lingsmanager.bean;

import java.util.List;

/**
 * Department tree of GetDeptInfosByCode: Data is the company, DepartInfos its departments, and
 * each department's DepartInfos its sub-departments.
 */
public class ContactResponse {

    private String RspCode;
    private DataBean Data;

    public String getRspCode() {
        return RspCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String DeptId;
        private String FullName;
        private List<DataBean> DepartInfos;

        public String getDeptId() {
            return DeptId;
        }

        public String getFullName() {
            return FullName;
        }

        public List<DataBean> getDepartInfos() {
            return DepartInfos;
        }
    }
}
