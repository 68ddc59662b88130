// Stand-in for Umeng's UMConfigure (analytics set-up; the real SDK fails JVM verification here):
// the calls are accepted and dropped.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
