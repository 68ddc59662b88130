package app.friend.ui.listener;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.my.PhotoPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts the save for PhotoPage's chosen pictures and guards against repeat submits.
 */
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
        // Clicks while locked do nothing. This listener sets the lock but never clears it.
        if (photoPage.locked) {
            return;
        }

        if (!photoPage.indexToUrl.isEmpty()) {
            // The lock is set before the save coroutine is launched, so a quick second click
            // cannot start a second save.
            photoPage.locked = true;
            photoPage.startLoading();
            b.o.a.a.a.a.g_2.C1(LifecycleOwnerKt.getLifecycleScope(photoPage), Dispatchers.b, 0,
                    new PhotoSaveCoroutine(photoPage, null), 2, null);
        } else {
            // With an empty map, this always logs size 0 and shows the empty-upload toast. No save
            // starts.
            Log.i("PhotoPage", Intrinsics.stringPlus("save photo ", photoPage.indexToUrl.size()));
            Intrinsics.checkNotNullParameter("上传图片不能为空", "msg");
            ToastUtils utils = new ToastUtils();
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            ToastUtils.a("上传图片不能为空", utils.h ? 1 : 0, utils);
        }
    }

}
