package com.garnevia.lingsmanager.bean;

/**
 * Reply of HKOpenApi/Camera/GetPreviewURL: Data carries the camera platform's own reply, whose
 * data holds the stream url.
 */
public class PreviewBean {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
