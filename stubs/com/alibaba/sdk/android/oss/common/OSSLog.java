// Stand-in for the Aliyun OSS SDK's OSSLog: enableLog makes the stand-in OSSClient log each upload
// (tag "OSS").
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public final class OSSLog {
    private static volatile boolean enabled;

    private OSSLog() {
    }

    public static void enableLog() {
        enabled = true;
    }

    /** Used by the stand-in OSSClient. */
    public static void logDebug(String message) {
        if (enabled) {
            Log.d("OSS", message);
        }
    }
}
