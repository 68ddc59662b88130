package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the TRTC call demo module's TRTCVideoLayout (the module needs Tencent's media
 * server and a camera): one user's tile, built in code: a video view (a plain FrameLayout the call
 * stand-in colours while video runs), the user's head picture shown while there is no video, and
 * the user's name.
 */
public class TRTCVideoLayout extends FrameLayout {
    private final FrameLayout videoView;
    private final SquareImageView headImg;
    private final TextView userNameTv;

    public TRTCVideoLayout(Context context) {
        this(context, null);
    }

    public TRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new FrameLayout(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = Math.round(80 * getResources().getDisplayMetrics().density);
        headImg = new SquareImageView(context);
        addView(headImg, new LayoutParams(size, size, Gravity.CENTER));
        userNameTv = new TextView(context);
        userNameTv.setTextColor(Color.WHITE);
        addView(userNameTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setVideoAvailable(false);
    }

    /** Video on: the video view shows and the head picture hides; off: the reverse. */
    public void setVideoAvailable(boolean available) {
        videoView.setVisibility(available ? VISIBLE : INVISIBLE);
        headImg.setVisibility(available ? GONE : VISIBLE);
    }

    public FrameLayout getVideoView() {
        return videoView;
    }

    public TextView getUserNameTv() {
        return userNameTv;
    }

    public SquareImageView getHeadImg() {
        return headImg;
    }
}
