/*
 * String constants named as a log tag and a tag prefix.
 */
package com.raldador.commercialization.adn.gromore.gdt;

public class AppConst {
    public static final String TAG = "TTMediationSDK";
    public static final String TAG_PRE = "TMediationSDK_DEMO_";
}
