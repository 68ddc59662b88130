package com.tencent.liteav.trtcvideocalldemo.ui;

import android.content.Context;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.ui.BaseCallActivity;

import java.util.List;

/**
 * Stand-in for the TRTC call demo module's video call screen (the module needs Tencent's media
 * server and a camera): see BaseCallActivity. Needs a manifest entry.
 */
public class TRTCVideoCallActivity extends BaseCallActivity {

    /** Opens the screen and calls the users (video). */
    public static void startCallSomeone(Context context, List<UserModel> models) {
        start(context, models, TRTCVideoCallActivity.class);
    }

    @Override
    protected int callType() {
        return ITRTCAVCall.TYPE_VIDEO_CALL;
    }
}
