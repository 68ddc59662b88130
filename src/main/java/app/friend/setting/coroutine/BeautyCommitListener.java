package app.friend.setting.coroutine;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.setting.VideoBeautySetPage;
import com.cyvaza.friend.R;

import app.store.BeautySettings;

public final class BeautyCommitListener implements View.OnClickListener {

    public final VideoBeautySetPage page;

    @Override
    public final void onClick(View view) {
        // First, second and third seek bars map to levels 1, 2 and 3, the same mapping the reset
        // listener uses.
        int progress = page.mBinding.seekBar1.getProgress();
        int progress1 = page.mBinding.seekBar2.getProgress();
        int progress2 = page.mBinding.seekBar3.getProgress();
        Log.i("VideoBeautySetPage", "doCommit " + progress + ", " + progress1 + ", " + progress2);
        BeautySettings settings = BeautySettings.INSTANCE;
        // All three levels are stored before the toast and the save coroutine start.
        settings.setLevel(1, progress);
        settings.setLevel(2, progress1);
        settings.setLevel(3, progress2);
        // Short centered toast, dark background with white text
        ToastUtils utils = new ToastUtils();
        utils.h = false;
        utils.b_4 = 17;
        utils.c = 0;
        utils.d = 0;
        utils.e = b.f.a.a.f(R.color.black_toast);
        utils.f = b.f.a.a.f(R.color.white);
        utils.g = 16;
        // The second argument is 1 when utils.h is set and 0 otherwise.
        ToastUtils.a("\u5df2\u4fdd\u5b58", utils.h ? 1 : 0, utils);
        // Runs in the page's lifecycle scope, so the save is cancelled if the page is destroyed.
        b.o.a.a.a.a.g_2.C1(LifecycleOwnerKt.getLifecycleScope(page), h.a.k0.b, 0,
                new BeautySaveCoroutine(page, null), 2, null);
    }

    public BeautyCommitListener(VideoBeautySetPage page) {
        this.page = page;
    }
}
