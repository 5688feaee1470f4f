// Stand-in for Tencent Cloud's com.tencent.qcloud.core.auth.ShortTimeCredentialProvider: holds the
// key pair and key lifetime; the local stand-in bucket signs nothing.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider {

    private final String secretId;
    private final String secretKey;
    private final long duration;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long duration) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.duration = duration;
    }
}
