package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

/**
 * Stand-in for TUIKit's TUIKitLog (TUIKit is a customised copy that was never published): writes
 * to the Android log.
 */
public class TUIKitLog {
    private TUIKitLog() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
