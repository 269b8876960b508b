/*
 * Stand-in for the seldenix ad SDK's init parameters (not served). Only the debug switch is set by
 * the callers; the other switches keep plain defaults.
 */
package com.seldenix.ssp.ad.api;

public class SAAllianceAdInitParams {
    /** Whether the installed-app list may be read; nothing in the project turns it on. */
    public static boolean canUseInstallAppList = false;

    private boolean debug;

    public boolean isEnableDebugMode() {
        return debug;
    }

    public boolean isEnableWeChatMiniProgram() {
        return false;
    }

    public String getUserId() {
        return "";
    }

    public boolean isEnablePersonalized() {
        return true;
    }

    public boolean isEnableUnderageMode() {
        return false;
    }

    public static class Builder {
        private final SAAllianceAdInitParams params = new SAAllianceAdInitParams();

        public Builder setDebug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public SAAllianceAdInitParams build() {
            return params;
        }
    }
}
