/*
 * Stateless callback for a permission request that only logs whether all requested permissions
 * were granted.
 */
package app.friend.dynamic.nav;

import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MainPermissionListener implements PermissionUtils.SingleCallback {

    /**
     * A single shared instance is enough because the callback keeps no state.
     */
    public static final MainPermissionListener instance = new MainPermissionListener();

    @Override
    public final void callback(boolean allGranted, List granted, List deniedForever, List denied) {
        boolean z = allGranted;
        Intrinsics.checkNotNullParameter(granted, "granted");
        Intrinsics.checkNotNullParameter(deniedForever, "deniedForever");
        Intrinsics.checkNotNullParameter(denied, "denied");
        // Only the overall flag is logged. The granted and denied lists are checked for null but
        // not read.
        Log.i("MainActivity", Intrinsics.stringPlus("requestPermission ", Boolean.valueOf(z)));
    }
}
