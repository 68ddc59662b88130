package app.friend.ui.listener;

import android.view.View;

import com.velmerio.ui.main.my.RealManAuthPage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Before authentication starts, checks that both CAMERA and RECORD_AUDIO are granted.
 */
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
        boolean checkPermission = b.f.a.c.g_2.d("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        b.d.a.a.a.v0(checkPermission, "check Permission ", "RealManAuthPage");
        // A request is made only when the check fails. The callback then starts authentication if
        // everything is granted.
        if (!checkPermission) {
            String[] perms = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
            b.f.a.c.g_2 permissionRequest = new b.f.a.c.g_2(perms);
            permissionRequest.f = new RealManPermissionCallback(authPage);
            permissionRequest.f();
        } else {
            // If both permissions are already held, authentication starts at once, with no prompt.
            authPage.toStartAuth();
        }
    }

}
