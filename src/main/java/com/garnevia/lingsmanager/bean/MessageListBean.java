/*
 * Gson target for an article list reply: code and msg, then data.list with one entry per article
 * holding its id, title, HTML content and two time strings.
 */
package com.garnevia.lingsmanager.bean;

import java.util.List;

/**
 * Article list of resource-api. Lower-case keys; code 0 means success.
 */
public class MessageListBean {

    /**
     * Compared with 0 for success, an int unlike the string RspCode of the msapi beans.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String title;
            /**
             * HTML text.
             */
            private String content;
            /**
             * Both times are kept as the server's text, not parsed into dates.
             */
            private String createtime;
            private String publishtime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getPublishtime() {
                return publishtime;
            }
        }
    }
}
