/*
 * Stand-in for the seldenix ad SDK's template manager core.template.g (not served): the template
 * directory and its versions, for RenderSDK.
 */
package com.seldenix.ssp.ad.core.template;

import com.seldenix.ssp.ad.core.internal.SDKApplicationUtils;

import java.io.File;

public class g {
    private static final g instance = new g();
    /** Template root directory. */
    public String a;
    /** Template version in use. */
    public String b;

    public static g a() {
        return instance;
    }

    /** Prepares the template root directory. */
    public void b() {
        File dir = new File(SDKApplicationUtils.getInstance().getApplication().getFilesDir(), "yt_template");
        dir.mkdirs();
        a = dir.getAbsolutePath();
    }

    /** Whether this version has been unpacked already. */
    public boolean a(String version) {
        return new File(a, version).isDirectory();
    }
}
