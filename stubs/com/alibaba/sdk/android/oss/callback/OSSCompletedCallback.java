// Stand-in for the Aliyun OSS SDK's OSSCompletedCallback: the outcome of an async request, called
// on the request's background thread.
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface OSSCompletedCallback<T1, T2> {
    void onSuccess(T1 request, T2 result);

    /** Exactly one of clientException / serviceException is non-null. */
    void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}
