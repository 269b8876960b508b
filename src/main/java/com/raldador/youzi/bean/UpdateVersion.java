package com.raldador.youzi.bean;

/** The newest version for this channel: its code, whether updating is forced, notes and APK URL. */
public class UpdateVersion {
    private Integer versionCode;
    private Boolean forcedUpdate;
    private String description;
    private String updateUrl;

    public Integer getVersionCode() {
        return versionCode;
    }

    public Boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public String getDescription() {
        return description;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
