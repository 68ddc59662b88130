package app.friend.ui.listener;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.my.RealAuthImplPage;
import com.cyvaza.friend.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Submits the recorded clip for upload, but only if the file is still on disk.
 */
public final class RealAuthCommitClickListener implements View.OnClickListener {

    public final RealAuthImplPage page;

    public RealAuthCommitClickListener(RealAuthImplPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        RealAuthImplPage realAuthPage = this.page;
        String[] permissions = RealAuthImplPage.CAMERA_PERMISSIONS;
        Intrinsics.checkNotNullParameter(realAuthPage, "this$0");
        String str = realAuthPage.path;
        // A null path always ends in a throw.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        } else if (new File(str).exists()) {
            ToastUtils utils = b.d.a.a.a.c("视频提交中，请等待", "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            ToastUtils.a("视频提交中，请等待", utils.h ? 1 : 0, utils);
            // Loading is shown before the upload coroutine is launched on Dispatchers.b.
            realAuthPage.startLoading();
            b.o.a.a.a.a.g_2.C1(LifecycleOwnerKt.getLifecycleScope(realAuthPage), Dispatchers.b, 0,
                    new VideoUploadCoroutine(realAuthPage, null), 2, null);
        } else {
            ToastUtils utils = b.d.a.a.a.c("文件不存在！", "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            ToastUtils.a("文件不存在！", utils.h ? 1 : 0, utils);
            // A missing file gets both a toast for the user and an error log.
            Log.e("RealAuthImplPage", "onCommitVideo but file not exit");
        }
    }

}
