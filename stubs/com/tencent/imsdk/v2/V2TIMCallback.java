package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMCallback, which can't run here (native library,
 * messaging service): the result of an IM call that returns no value. The stand-ins answer on the
 * main thread.
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
