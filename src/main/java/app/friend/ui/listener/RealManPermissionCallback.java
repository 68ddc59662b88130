package app.friend.ui.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.my.RealManAuthPage;
import com.cyvaza.friend.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the outcome of the camera and microphone permission request for RealManAuthPage.
 */
public final class RealManPermissionCallback implements b.f.a.c.g_2.d_2 {

    public final RealManAuthPage page;

    public RealManPermissionCallback(RealManAuthPage page) {
        this.page = page;
    }

    @Override
    public final void a(boolean allGranted, List granted, List deniedForever, List denied) {
        RealManAuthPage nonFacePage = this.page;
        int i = RealManAuthPage.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(nonFacePage, "this$0");
        Intrinsics.checkNotNullParameter(granted, "granted");
        Intrinsics.checkNotNullParameter(deniedForever, "deniedForever");
        Intrinsics.checkNotNullParameter(denied, "denied");
        // Authentication starts only when every permission was granted. Any other result gets a
        // toast, and nothing more is done.
        if (allGranted) {
            nonFacePage.toStartAuth();
        } else {
            ToastUtils utils = b.d.a.a.a.c("没有权限，无法完成操作", "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            ToastUtils.a("没有权限，无法完成操作", utils.h ? 1 : 0, utils);
        }
        // The grant result is logged in both cases.
        b.d.a.a.a.v0(allGranted, "requestPermission ", "RealManAuthPage");
    }

}
