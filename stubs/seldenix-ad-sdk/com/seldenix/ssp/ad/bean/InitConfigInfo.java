/*
 * Stand-in for the seldenix ad SDK's init config bean (not served): the server's answer to the init
 * config request, read through its getters.
 */
package com.seldenix.ssp.ad.bean;

import java.util.List;

public class InitConfigInfo {
    private List<String> a;
    private Integer b;
    private String templateVersion;
    private String templateFileUrl;
    private List<String> dpLimit;

    /** Packages to look for among the installed apps. */
    public List<String> getA() {
        return a;
    }

    /** 1 when reading the installed-app list is allowed. */
    public Integer getB() {
        return b;
    }

    public String getTemplateVersion() {
        return templateVersion;
    }

    public String getTemplateFileUrl() {
        return templateFileUrl;
    }

    public List<String> getDpLimit() {
        return dpLimit;
    }
}
