/*
 * Reset handler for the video beauty page. It sets all three seek bars to zero, stores zero in
 * BeautySettings slots 1 to 3, and applies beauty level zero to each of those slots on the page's
 * call object.
 */
package app.friend.setting.coroutine;

import android.util.Log;
import android.view.View;

import com.velmerio.ui.main.setting.VideoBeautySetPage;
import com.tencent.liteav.model.ITRTCAVCall;

import app.store.BeautySettings;
import kotlin.jvm.internal.Intrinsics;

public final class BeautyResetListener implements View.OnClickListener {
    public final VideoBeautySetPage page;

    @Override
    public final void onClick(View view) {
        Log.i("VideoBeautySetPage", "doReset");
        page.binding.seekBar1.setProgress(0);
        page.binding.seekBar2.setProgress(0);
        page.binding.seekBar3.setProgress(0);
        BeautySettings settings = BeautySettings.instance;
        settings.saveBeautyValue(1, 0);
        settings.saveBeautyValue(2, 0);
        settings.saveBeautyValue(3, 0);
        ITRTCAVCall call = page.avCall;
        // checkNotNull throws if the page has no call object, and by that point the seek bars and
        // the stored settings have already been zeroed.
        Intrinsics.checkNotNull(call);
        call.setBeautyLevel(1, 0);
        ITRTCAVCall call1 = page.avCall;
        Intrinsics.checkNotNull(call1);
        call1.setBeautyLevel(2, 0);
        ITRTCAVCall call2 = page.avCall;
        Intrinsics.checkNotNull(call2);
        call2.setBeautyLevel(3, 0);
    }

    public BeautyResetListener(VideoBeautySetPage page) {
        this.page = page;
    }
}
