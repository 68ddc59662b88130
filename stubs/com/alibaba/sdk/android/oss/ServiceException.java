// Stand-in for the Aliyun OSS SDK's ServiceException: the server answered the upload with a
// non-2xx status (given in the message with the start of the answer's body).
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    public ServiceException(String message) {
        super(message);
    }
}
