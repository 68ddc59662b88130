// Stand-in for the Aliyun OSS SDK's PutObjectResult: a successful upload.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
