// Stand-in for Tencent COS's com.tencent.cos.xml.CosXmlServiceConfig: its Builder takes the
// settings the app passes; the local stand-in bucket needs none of them, so none is kept.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    public static class Builder {

        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
