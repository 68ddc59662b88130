package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.IMStore;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * Stand-in for TUIKit's entry point (TUIKit is a customised copy that was never published; it and
 * the IM SDK under it need a native library and Tencent's sign-in service): init keeps the
 * context; login succeeds for any non-empty user id and signature and remembers the user
 * (IMStore.getLoginUser()); logout forgets it. Callbacks answer on the main thread.
 */
public class TUIKit {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();
    private static Context appContext;

    private TUIKit() {
    }

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) {
                IMStore.post(() -> callback.onError("TUIKit", 6017, "userID or userSig is empty"));
            }
            return;
        }
        IMStore.login(userId);
        if (callback != null) {
            IMStore.post(() -> callback.onSuccess(null));
        }
    }

    public static void logout(IUIKitCallBack callback) {
        IMStore.logout();
        if (callback != null) {
            IMStore.post(() -> callback.onSuccess(null));
        }
    }

    /** The context given to init, else the running application (null if neither is known). */
    public static Context getAppContext() {
        if (appContext != null) {
            return appContext;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
