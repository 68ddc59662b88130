/*
 * Click handler that toggles voice playback on the given fragment: it stops playback when the
 * fragment's player exists and is playing, and starts it otherwise.
 */
package app.friend.info;

import android.media.MediaPlayer;
import android.view.View;

import com.velmerio.ui.main.info.FriendInfoFragment;

/**
 * 播放语音
 */
public final class AudioToggleClickListener implements View.OnClickListener {
    public final FriendInfoFragment fragment;

    public AudioToggleClickListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendInfoFragment fragment = this.fragment;
        MediaPlayer mediaPlayer = fragment.mediaPlayer;
        // A null player counts as not playing, so a click before any player exists calls
        // startPlay.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            fragment.stopPlay();
        } else {
            fragment.startPlay();
        }
    }
}
