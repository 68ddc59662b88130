package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMValueCallback, which can't run here (native library,
 * messaging service): the result of an IM call that returns a value. The stand-ins answer on the
 * main thread.
 */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
