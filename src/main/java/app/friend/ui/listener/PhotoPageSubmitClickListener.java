/*
 * Starts saving PhotoPage's chosen photos on a background coroutine, or shows a toast when none
 * are chosen. The page's locked flag guards against a second save: once this listener sets it,
 * later clicks return at once. This listener only ever sets the flag.
 */
package app.friend.ui.listener;

import app.util.ResourceUtils;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.my.PhotoPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import app.base.core.support.util.coroutine.CoroutineUtils;

public final class PhotoPageSubmitClickListener implements View.OnClickListener {

    public final PhotoPage page;

    public PhotoPageSubmitClickListener(PhotoPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        PhotoPage photoPage = this.page;
        int index = PhotoPage.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(photoPage, "this$0");
        if (photoPage.locked) {
            return;
        }

        // A non-empty indexToUrl is the only condition for saving. The lock is set and loading is
        // shown before the launch, so a quick second tap is ignored.
        if (!photoPage.indexToUrl.isEmpty()) {
            photoPage.locked = true;
            photoPage.startLoading();
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(photoPage), Dispatchers.getIO(), 0,
                    (scope, continuation) -> PhotoSaveCoroutineKt.photoSaveCoroutine(photoPage, continuation), 2, null);
        } else {
            // This branch is reached only with an empty map, so the logged size is always 0.
            Log.i("PhotoPage", Intrinsics.stringPlus("save photo ", photoPage.indexToUrl.size()));
            Intrinsics.checkNotNullParameter("上传图片不能为空", "msg");
            ToastUtils utils = new ToastUtils();
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("上传图片不能为空");
        }
    }

}
