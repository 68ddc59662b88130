package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.content.Context;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.ui.BaseCallActivity;

import java.util.List;

/**
 * Stand-in for the TRTC call demo module's voice call screen (the module needs Tencent's media
 * server and a microphone): see BaseCallActivity. Needs a manifest entry.
 */
public class TRTCAudioCallActivity extends BaseCallActivity {

    /** Opens the screen and calls the users (voice). */
    public static void startCallSomeone(Context context, List<UserModel> models) {
        start(context, models, TRTCAudioCallActivity.class);
    }

    @Override
    protected int callType() {
        return ITRTCAVCall.TYPE_AUDIO_CALL;
    }
}
