/*
 * Receives the result of a permission request made for VideoBeautySetPage. If every requested
 * permission was granted, it gets the shared TRTCAVCallImpl for the page's context and then calls
 * setupView. If not, it shows a short centred toast and launches a coroutine on the IO dispatcher
 * in the page's lifecycle scope that runs VideoBeautyDelayFinish for the page. Either way, it ends
 * by logging whether all were granted.
 */
package app.friend.setting.coroutine;

import android.view.Gravity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.setting.VideoBeautySetPage;
import com.cyvaza.friend.R;
import com.tencent.liteav.model.TRTCAVCallImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SettingFragmentPermissionCallback implements com.blankj.utilcode.util.PermissionUtils.SingleCallback {
    public final VideoBeautySetPage page;

    public SettingFragmentPermissionCallback(VideoBeautySetPage videoBeautySetPage) {
        this.page = videoBeautySetPage;
    }

    @Override
    public final void callback(boolean allGranted, List granted, List deniedForever, List denied) {
        VideoBeautySetPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        Intrinsics.checkNotNullParameter(granted, "granted");
        Intrinsics.checkNotNullParameter(deniedForever, "deniedForever");
        Intrinsics.checkNotNullParameter(denied, "denied");
        // Only allGranted picks the branch; the three lists are null-checked but not otherwise
        // read.
        if (allGranted) {
            // avCall is assigned before setupView runs, so setupView sees the instance for this
            // context.
            page.avCall = TRTCAVCallImpl.sharedInstance(page.getContext());
            page.setupView();
        } else {
            // 居中显示无权限提示
            ToastUtils utils = app.util.ToastFactory.makeToast("\u6ca1\u6709\u6743\u9650\uff0c\u65e0\u6cd5\u6253\u5f00\u6444\u50cf\u5934",
                    "msg");
            // The toast uses the short duration, a black background and white 16-size text, placed
            // at the centre with no offset.
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(app.util.ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(app.util.ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("\u6ca1\u6709\u6743\u9650\uff0c\u65e0\u6cd5\u6253\u5f00\u6444\u50cf\u5934");
            // The coroutine runs in the page's lifecycleScope, so it is cancelled when the page's
            // lifecycle is destroyed.
            app.base.core.support.util.coroutine.CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(page), kotlinx.coroutines.Dispatchers.getIO(), 0, (scope, continuation) -> new VideoBeautyDelayFinish(page).finish(continuation), 2, null);
        }
        // The log runs after either branch.
        android.util.Log.i("VideoBeautySetPage", "requestPermission " + allGranted);
    }
}
