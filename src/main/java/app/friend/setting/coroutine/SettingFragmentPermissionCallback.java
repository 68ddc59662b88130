package app.friend.setting.coroutine;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.setting.VideoBeautySetPage;
import com.cyvaza.friend.R;
import com.tencent.liteav.model.TRTCAVCallImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Handles the permission result for VideoBeautySetPage.
 */
public final class SettingFragmentPermissionCallback implements b.f.a.c.g_2.d_2 {
    public final VideoBeautySetPage page;

    public SettingFragmentPermissionCallback(VideoBeautySetPage videoBeautySetPage) {
        this.page = videoBeautySetPage;
    }

    @Override
    public final void a(boolean allGranted, List granted, List deniedForever, List denied) {
        VideoBeautySetPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        Intrinsics.checkNotNullParameter(granted, "granted");
        Intrinsics.checkNotNullParameter(deniedForever, "deniedForever");
        Intrinsics.checkNotNullParameter(denied, "denied");
        // avCall must be assigned before setupView runs, and both happen only when every
        // permission is granted.
        if (allGranted) {
            page.avCall = TRTCAVCallImpl.sharedInstance(page.getContext());
            page.setupView();
        } else {
            // 居中显示无权限提示
            ToastUtils utils = b.d.a.a.a.c("\u6ca1\u6709\u6743\u9650\uff0c\u65e0\u6cd5\u6253\u5f00\u6444\u50cf\u5934",
                    "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            // Uses the same message literal as above, so keep the two in step.
            ToastUtils.a("\u6ca1\u6709\u6743\u9650\uff0c\u65e0\u6cd5\u6253\u5f00\u6444\u50cf\u5934", utils.h ? 1 : 0,
                    utils);
            // The follow-up coroutine runs in the page's lifecycle scope, so it is cancelled when
            // the page is destroyed.
            b.o.a.a.a.a.g_2.C1(LifecycleOwnerKt.getLifecycleScope(page), h.a.k0.b, null, new PermissionDeniedCoroutine(page, null), 2, null);
        }
        // Logs the outcome whether or not the permissions were granted.
        b.d.a.a.a.v0(allGranted, "requestPermission ", "VideoBeautySetPage");
    }
}
