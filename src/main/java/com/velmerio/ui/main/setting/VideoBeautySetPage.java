/*
 * Shows a live camera preview with three seek bars that tune beauty levels on a shared call
 * object. When the camera permission is already held, onCreateView gets the shared call instance
 * and runs setupView. setupView wires the listeners, opens the camera into the preview and loads
 * the current levels into the bars. Otherwise onCreateView only requests the permission, handing
 * the result to a callback object. Each bar movement is then sent on as a level change, and the
 * camera is closed when the view is torn down.
 */
package com.velmerio.ui.main.setting;

import app.permission.PermissionRequest;
import app.util.ToastFactory;

import kotlin.jvm.internal.Intrinsics;

public final class VideoBeautySetPage extends app.ui.base.BaseFragment implements android.widget.SeekBar.OnSeekBarChangeListener {

    public static final int STABILITY = 0;

    /**
     * Inflated in onCreateView, and every view callback below reads it.
     */
    public app.databinding.VideoAdjustBaseBinding binding;
    /**
     * Stays null unless the camera permission was held in onCreateView; onDestroyView checks for
     * that, while setupView and onProgressChanged use it directly.
     */
    public com.tencent.liteav.model.ITRTCAVCall avCall;

    private static final java.lang.String TAG = "VideoBeautySetPage";
    /**
     * Levels for types 1, 2 and 3, read from avCall in setupView before any bar is moved.
     */
    public int beautyLevelOne;
    public int beautyLevelTwo;
    public int beautyLevelThree;

    @java.lang.Override
    public java.lang.String getPageName() { return "VideoBeautySetPage"; }

    @java.lang.Override
    public android.view.View onCreateView(
            @androidx.annotation.NonNull
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {

        binding = ((app.databinding.VideoAdjustBaseBinding) ToastFactory.inflateBinding(inflater, "inflater", inflater, com.cyvaza.friend.R.layout.fragment_video_beauty_set, container, false, "inflate(inflater, R.layo…ty_set, container, false)"));

        boolean bool = PermissionRequest.hasPermissions("android.permission.CAMERA");
        android.util.Log.i(com.velmerio.ui.main.setting.VideoBeautySetPage.TAG, "check Permission " + bool);
        // Without the permission only the layout is shown here: setupView does not run, so the
        // bars get no listeners and the camera is not opened.
        if (!bool) {
            PermissionRequest request = new PermissionRequest(new java.lang.String[]{ "android.permission.CAMERA" });
            request.setPermissionListener(new app.friend.setting.coroutine.SettingFragmentPermissionCallback(com.velmerio.ui.main.setting.VideoBeautySetPage.this));
            request.request();
        } else {
            this.avCall =  com.tencent.liteav.model.TRTCAVCallImpl.sharedInstance(this.getContext());
            setupView();
        }

        return (android.view.View)binding.getRoot();
    }

    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();
        // avCall is null when the permission was missing at creation, since the camera was then
        // never opened.
        if (avCall != null) {
            avCall.closeCamera();
        }
    }

    @java.lang.Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        android.util.Log.i(TAG, " seed to " + progress + " " + fromUser);
        // beauty type: 1, 2 or 3, matching the three seek bars
        int beautyType;
        // Bars are matched against the binding, and a bar that is none of the three is ignored.
        // For example, moving seekBar2 to 4 calls setBeautyLevel(2, 4).
        if (Intrinsics.areEqual(seekBar, binding.seekBar1)) {
            beautyType = 1;
        } else if (Intrinsics.areEqual(seekBar, binding.seekBar2)) {
            beautyType = 2;
        } else if (Intrinsics.areEqual(seekBar, binding.seekBar3)) {
            beautyType = 3;
        } else {
            return;
        }
        avCall.setBeautyLevel(beautyType, progress);
    }

    @java.lang.Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
        // These codes only label the log line.
        String barName = Intrinsics.areEqual(seekBar , binding.seekBar1) ?
                "11" : Intrinsics.areEqual(seekBar , binding.seekBar2) ?
                "22" : Intrinsics.areEqual(seekBar , binding.seekBar3) ?
                "33" : "??";
        android.util.Log.i(TAG, barName + " onStartTrackingTouch");
    }

    @java.lang.Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        String barName = Intrinsics.areEqual(seekBar , binding.seekBar1) ?
                "11" : Intrinsics.areEqual(seekBar , binding.seekBar2) ?
                "22" : Intrinsics.areEqual(seekBar , binding.seekBar3) ?
                "33" : "??";
        android.util.Log.i(TAG, barName + " onStopTrackingTouch");
    }

    public final void setupView() {
        binding.previewImage.setOnClickListener(app.friend.setting.coroutine.BeautyNoopClickListener.instance);
        binding.subTitleText.setOnClickListener(new app.friend.setting.coroutine.BeautyResetListener(VideoBeautySetPage.this));
        binding.titleText.setOnClickListener(new app.friend.setting.coroutine.BeautyCommitListener(VideoBeautySetPage.this));

        // The listeners are registered before the progress is set below. Moving a bar from its
        // default 0 to a stored level, say 3 on seekBar1, therefore reaches onProgressChanged with
        // fromUser false and sends setBeautyLevel(1, 3) back to avCall.
        binding.seekBar1.setOnSeekBarChangeListener(this);
        binding.seekBar2.setOnSeekBarChangeListener(this);
        binding.seekBar3.setOnSeekBarChangeListener(this);

        avCall.openCamera(true, binding.videoLayout.getVideoView());

        // Caps every bar at 9, so levels sent to avCall run from 0 to 9; setProgress clamps a
        // stored level outside that range.
        binding.seekBar1.setMax(9);
        binding.seekBar2.setMax(9);
        binding.seekBar3.setMax(9);

        beautyLevelOne = avCall.getBeautyLevel(1);
        beautyLevelTwo = avCall.getBeautyLevel(2);
        beautyLevelThree = avCall.getBeautyLevel(3);

        binding.seekBar1.setProgress(beautyLevelOne);
        binding.seekBar2.setProgress(beautyLevelTwo);
        binding.seekBar3.setProgress(beautyLevelThree);
    }
}
