// Stand-in for the Aliyun OSS SDK's ClientConfiguration (the served SDK cannot reach the loopback
// backend replacement with its defaults). The stand-in OSSClient needs no settings from it.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    public ClientConfiguration() {
    }
}
