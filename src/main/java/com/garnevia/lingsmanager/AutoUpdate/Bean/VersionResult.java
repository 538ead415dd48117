/*
 * Serializable holder for a version-check result: an update flag, an int version, a download
 * address, an id and a nested Message. It only stores the values set on it and prints them in
 * toString; nothing here checks or fills them.
 */
package com.garnevia.lingsmanager.AutoUpdate.Bean;

import java.io.Serializable;

public class VersionResult implements Serializable {

    private Message message;//是否推送

    private boolean versionUpdate;//是否更新

    /**
     * Held as an int, so two versions can be compared numerically.
     */
    private int appVersion;//版本id

    private String url;//下载的地址

    private int id;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public boolean isVersionUpdate() {
        return versionUpdate;
    }

    public void setVersionUpdate(boolean versionUpdate) {
        this.versionUpdate = versionUpdate;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // message prints through its own toString, or as null when it was never set.
        return "VersionResult{" +
                "message=" + message +
                ", versionUpdate=" + versionUpdate +
                ", appVersion=" + appVersion +
                ", url='" + url + '\'' +
                ", id=" + id +
                '}';
    }
}
