/*
 * When the media player finishes preparing, writes the clip length in whole seconds, followed by
 * one marker character, into the fragment's video time label.
 */
package app.friend.info;

import android.media.MediaPlayer;

import com.velmerio.ui.main.info.FriendInfoFragment;

import app.databinding.UserDetailBaseBinding;

/**
 * 语音时长
 */
public final class DurationDisplayListener implements MediaPlayer.OnPreparedListener {
        public final FriendInfoFragment fragment;

    public DurationDisplayListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        FriendInfoFragment fragment = this.fragment;
        StringBuilder sb = new StringBuilder();
        //step1获取时间
        sb.append(mp.getDuration() / 1000);
        sb.append((char) 8217);
        //设置时间
        UserDetailBaseBinding userDetailBaseBinding = fragment.mBinding;
        userDetailBaseBinding.videoTime.setText(sb.toString());
    }
}
