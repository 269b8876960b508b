/*
 * Stand-in for the XianWan offer-wall SDK (not served). The offer wall is a vendor's web service
 * that is not rebuilt: jumping to it logs the page asked for and opens nothing.
 */
package com.xianwan.sdklibrary.helper;

import android.util.Log;

public class XWADPage {
    public static void jumpToAD(XWADPageConfig config) {
        Log.i("XWADPage", "offer wall (not served) for user " + config.userId + ", page " + config.pageType);
    }
}
