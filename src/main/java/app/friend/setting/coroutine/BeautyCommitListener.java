/*
 * Save handler for the video beauty page. It reads the three seek bars, logs them and stores each
 * value in BeautySettings under slots 1, 2 and 3. It then shows a short centered toast and
 * launches VideoBeautyCommitFinish on the IO dispatcher in the page's lifecycle scope.
 */
package app.friend.setting.coroutine;

import android.util.Log;
import android.view.Gravity;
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
        int progress = page.binding.seekBar1.getProgress();
        int progress1 = page.binding.seekBar2.getProgress();
        int progress2 = page.binding.seekBar3.getProgress();
        Log.i("VideoBeautySetPage", "doCommit " + progress + ", " + progress1 + ", " + progress2);
        BeautySettings settings = BeautySettings.instance;
        // Slots 1 to 3 pair with seekBar1 to seekBar3, and BeautyResetListener writes the same
        // slots, so the two listeners must keep the same numbering.
        settings.saveBeautyValue(1, progress);
        settings.saveBeautyValue(2, progress1);
        settings.saveBeautyValue(3, progress2);
        // Short centered toast, dark background with white text
        ToastUtils utils = new ToastUtils();
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(app.util.ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(app.util.ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show("\u5df2\u4fdd\u5b58");
        // All three values are written synchronously before this launch, so the finishing
        // coroutine starts only after they are stored.
        app.base.core.support.util.coroutine.CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(page), kotlinx.coroutines.Dispatchers.getIO(), 0,
                (scope, continuation) -> new VideoBeautyCommitFinish(page).finish(continuation), 2, null);
    }

    public BeautyCommitListener(VideoBeautySetPage page) {
        this.page = page;
    }
}
