/*
 * Submits RealAuthImplPage's recorded verification video once its file is on disk. A click reads
 * the page's path and checks that the file exists. If it does, it shows a toast and loading, then
 * launches videoUploadCoroutine on the IO dispatcher in the page's lifecycle scope, so the work is
 * cancelled when that lifecycle is destroyed. If the file is missing, it shows an error toast and
 * logs instead, and nothing is uploaded.
 */
package app.friend.ui.listener;

import app.util.ResourceUtils;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.my.RealAuthImplPage;
import com.cyvaza.friend.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import app.util.ToastFactory;
import app.base.core.support.util.coroutine.CoroutineUtils;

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
        // A null path throws an uninitialized-property exception instead of reaching new File with
        // null.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        } else if (new File(str).exists()) {
            ToastUtils utils = ToastFactory.makeToast("视频提交中，请等待", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("视频提交中，请等待");
            // Loading is shown before the upload coroutine is launched on Dispatchers.getIO().
            realAuthPage.startLoading();
            // The lambda ignores its scope argument and only forwards the page and continuation to
            // videoUploadCoroutine.
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(realAuthPage), Dispatchers.getIO(), 0,
                    (scope, continuation) -> VideoUploadCoroutineKt.videoUploadCoroutine(realAuthPage, continuation), 2, null);
        } else {
            // When the file is missing, the user gets a toast and an error is logged; loading is
            // never started on this path.
            ToastUtils utils = ToastFactory.makeToast("文件不存在！", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("文件不存在！");
            Log.e("RealAuthImplPage", "onCommitVideo but file not exit");
        }
    }

}
