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
        // Zeroes all three beauty levels in the UI, in the stored settings, and on the active
        // call, in that order.
        Log.i("VideoBeautySetPage", "doReset");
        page.mBinding.seekBar1.setProgress(0);
        page.mBinding.seekBar2.setProgress(0);
        page.mBinding.seekBar3.setProgress(0);
        BeautySettings settings = BeautySettings.INSTANCE;
        settings.setLevel(1, 0);
        settings.setLevel(2, 0);
        settings.setLevel(3, 0);
        // If mTRTCCall is null, checkNotNull throws only after the seek bars and stored levels
        // have already been zeroed.
        ITRTCAVCall call = page.mTRTCCall;
        Intrinsics.checkNotNull(call);
        call.setBeautyLevel(1, 0);
        ITRTCAVCall call1 = page.mTRTCCall;
        Intrinsics.checkNotNull(call1);
        call1.setBeautyLevel(2, 0);
        ITRTCAVCall call2 = page.mTRTCCall;
        Intrinsics.checkNotNull(call2);
        call2.setBeautyLevel(3, 0);
    }

    public BeautyResetListener(VideoBeautySetPage page) {
        this.page = page;
    }
}
