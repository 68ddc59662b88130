/*
 * Gates the start of authentication on RealManAuthPage behind camera and audio permission. If both
 * are already held, it calls toStartAuth directly. Otherwise it requests them and leaves the next
 * step to RealManPermissionCallback, so toStartAuth runs at most once per click.
 */
package app.friend.ui.listener;

import android.view.View;
import app.permission.PermissionRequest;

import com.velmerio.ui.main.my.RealManAuthPage;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

public final class RealManPermissionClickListener implements View.OnClickListener {

    public final RealManAuthPage page;

    public RealManPermissionClickListener(RealManAuthPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        RealManAuthPage authPage = this.page;
        int i = RealManAuthPage.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(authPage, "this$0");
        boolean checkPermission = PermissionRequest.hasPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        Log.i("RealManAuthPage", "check Permission " + checkPermission);
        if (!checkPermission) {
            // Requests the same two permissions that were just checked, as a fresh array.
            String[] perms = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
            PermissionRequest permissionRequest = new PermissionRequest(perms);
            permissionRequest.setPermissionListener(new RealManPermissionCallback(authPage));
            permissionRequest.request();
        } else {
            authPage.toStartAuth();
        }
    }

}
