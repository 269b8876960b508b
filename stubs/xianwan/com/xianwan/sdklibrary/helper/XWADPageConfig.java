/*
 * Stand-in for the XianWan offer-wall SDK's page config (not served).
 */
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {
    final String userId;
    int pageType;
    String msaOAID;

    XWADPageConfig(String userId) {
        this.userId = userId;
    }

    public static class Builder {
        private final XWADPageConfig config;

        public Builder(String userId) {
            config = new XWADPageConfig(userId);
        }

        public Builder pageType(int pageType) {
            config.pageType = pageType;
            return this;
        }

        public Builder msaOAID(String oaid) {
            config.msaOAID = oaid;
            return this;
        }

        public XWADPageConfig build() {
            return config;
        }
    }
}
