/*
 * Discards RealAuthImplPage's recorded video and puts the page back in its ready-to-record state.
 * A click stops playback if it is running and deletes the file at path if it exists. It then
 * clears the recording, playback and timing fields and restores the countdown text and hidden
 * buttons. Last, it restarts the camera preview and unlocks the camera.
 */
package app.friend.ui.listener;

import android.hardware.Camera;
import android.view.View;

import com.velmerio.ui.main.my.RealAuthImplPage;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RealAuthResetClickListener implements View.OnClickListener {

    public final RealAuthImplPage page;

    public RealAuthResetClickListener(RealAuthImplPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        RealAuthImplPage realAuthPage = this.page;
        String[] permissions = RealAuthImplPage.CAMERA_PERMISSIONS;
        Intrinsics.checkNotNullParameter(realAuthPage, "this$0");
        if (realAuthPage.isPlaying) {
            realAuthPage.stopPlayback();
        }
        String str = realAuthPage.path;
        // path must have been set even when no file was written; a null path throws an
        // uninitialized-property exception before any state is reset.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        } else if (new File(str).exists()) {
            String str2 = realAuthPage.path;
            if (str2 != null) {
                new File(str2).delete();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("path");
                throw null;
            }
        }
        realAuthPage.hasVideoFile = false;
        realAuthPage.isRecording = false;
        realAuthPage.isPlaying = false;
        realAuthPage.startTime = 0;
        realAuthPage.stopTime = 0;
        realAuthPage.elapsedTicks = 0;
        // Commit and retake are hidden, and the countdown is shown again.
        realAuthPage.mBinding.commitButton.setVisibility(View.GONE);
        realAuthPage.mBinding.resetButton.setVisibility(View.GONE);
        realAuthPage.mBinding.countdownText.setVisibility(View.VISIBLE);
        realAuthPage.mBinding.countdownText.setText("10秒");

        Camera camera = realAuthPage.mCamera;
        if (camera == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCamera");
            throw null;
        } else {
            // The preview restarts before unlock, leaving the camera unlocked for a MediaRecorder
            // to take on the next recording. A null mCamera throws only after the fields above
            // have already been reset.
            camera.startPreview();
            Camera camera2 = realAuthPage.mCamera;
            if (camera2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCamera");
                throw null;
            } else {
                camera2.unlock();
            }
        }
    }

}
