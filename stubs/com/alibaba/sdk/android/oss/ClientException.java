// Stand-in for the Aliyun OSS SDK's ClientException: the upload failed on this side (missing file,
// I/O or connection error).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    private static final long serialVersionUID = 1L;

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
