// Stand-in for the Aliyun OSS SDK's OSSStsTokenCredentialProvider: the temporary (STS) credentials
// of an upload. The stand-in OSSClient sends the security token as the "x-oss-security-token"
// header and the access key id as "x-oss-access-key-id"; nothing is signed.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider {
    private final String accessKeyId;
    private final String secretKeyId;
    private final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
