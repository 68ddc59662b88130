/*
 * Puts RealAuthImplPage's record button back to its start icon when playback of the recorded video
 * ends. RealAuthRecordClickListener attaches it to each new MediaPlayer and sets the stop icon
 * when playback starts.
 */
package app.friend.ui.listener;

import android.media.MediaPlayer;

import com.velmerio.ui.main.my.RealAuthImplPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class RealAuthPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final RealAuthImplPage page;

    public RealAuthPlaybackCompletionListener(RealAuthImplPage page) {
        this.page = page;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RealAuthImplPage realAuthPage = this.page;
        String[] permissions = RealAuthImplPage.CAMERA_PERMISSIONS;
        Intrinsics.checkNotNullParameter(realAuthPage, "this$0");
        realAuthPage.mBinding.recordButton.setBackground(realAuthPage.getResources().getDrawable(R.drawable.icon_video_start));
    }

}
