/*
 * Builds the call screen in code from the UserModel list in its Intent. It registers itself as a
 * listener of the shared TRTCAVCallImpl, opens the camera on its own tile for a video call, and
 * dials every listed user with scene 0, so the room id takes the non-speed-match prefix. A
 * refusal, a busy line, no answer, a peer leaving, the call ending, cancelling or an error each
 * mark the call ended and finish the screen. The hang-up button and onDestroy hang up only if none
 * of these came first. Invitations, audio availability and volume events are ignored.
 */
package com.tencent.liteav.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.IMStore;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the call screens of the TRTC call demo module (the module needs Tencent's media
 * server, a camera and a microphone): a plain Activity, built in code, that calls the users in its
 * Intent through TRTCAVCallImpl and shows the peer's name, the call status and a hang-up button
 * (a video call also shows the video tiles). It closes when the call ends or is refused.
 */
public abstract class BaseCallActivity extends Activity implements TRTCAVCallListener {
    private static final String EXTRA_USERS = "com.tencent.liteav.call_users";

    private TRTCAVCallImpl call;
    private TextView statusView;
    private TRTCVideoLayoutManager videoLayouts;
    private final Map<String, String> names = new HashMap<>();
    private boolean ended;

    /** TYPE_AUDIO_CALL or TYPE_VIDEO_CALL. */
    protected abstract int callType();

    protected static void start(Context context, List<UserModel> users, Class<? extends BaseCallActivity> screen) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_USERS, new ArrayList<>(users == null ? new ArrayList<>() : users));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(EXTRA_USERS);
        List<UserModel> users = extra instanceof List ? (List<UserModel>) extra : new ArrayList<>();
        List<String> ids = new ArrayList<>();
        StringBuilder title = new StringBuilder();
        for (UserModel user : users) {
            String name = user.userName != null && !user.userName.isEmpty() ? user.userName : user.userId;
            ids.add(user.userId);
            this.names.put(user.userId, name);
            if (title.length() > 0) {
                title.append(", ");
            }
            title.append(name);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.parseColor("#222222"));
        TextView nameView = new TextView(this);
        nameView.setText(title);
        nameView.setTextSize(22);
        nameView.setTextColor(Color.WHITE);
        root.addView(nameView);
        statusView = new TextView(this);
        statusView.setText("\u6b63\u5728\u547c\u53eb\u2026");
        statusView.setTextColor(Color.LTGRAY);
        root.addView(statusView);
        boolean video = callType() == ITRTCAVCall.TYPE_VIDEO_CALL;
        if (video) {
            videoLayouts = new TRTCVideoLayoutManager(this);
            videoLayouts.setMySelfUserId(IMStore.getLoginUser());
            root.addView(videoLayouts, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        Button hangup = new Button(this);
        hangup.setText("\u6302\u65ad");
        hangup.setOnClickListener(v -> {
            endCall();
            finish();
        });
        root.addView(hangup);
        setContentView(root);

        call = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this);
        call.addListener(this);
        if (video) {
            TRTCVideoLayout self = videoLayouts.allocCloudVideoView(IMStore.getLoginUser());
            if (self != null) {
                self.setVideoAvailable(true);
                call.openCamera(true, self.getVideoView());
            }
        }
        call.groupCall(ids, callType(), null, 0);
    }

    @Override
    protected void onDestroy() {
        call.removeListener(this);
        endCall();
        super.onDestroy();
    }

    private void endCall() {
        if (!ended) {
            ended = true;
            call.hangup();
        }
    }

    private void close(String status) {
        ended = true;
        statusView.setText(status);
        finish();
    }

    @Override
    public void onUserEnter(String userId) {
        statusView.setText("\u901a\u8bdd\u4e2d");
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        if (videoLayouts == null) {
            return;
        }
        TRTCVideoLayout tile = videoLayouts.allocCloudVideoView(userId);
        if (tile == null) {
            return;
        }
        tile.getUserNameTv().setText(names.containsKey(userId) ? names.get(userId) : userId);
        tile.setVideoAvailable(isVideoAvailable);
        if (isVideoAvailable) {
            call.startRemoteView(userId, tile.getVideoView());
        } else {
            call.stopRemoteView(userId);
        }
    }

    @Override
    public void onReject(String userId) {
        close("\u5bf9\u65b9\u62d2\u7edd\u4e86\u901a\u8bdd");
    }

    @Override
    public void onNoResp(String userId) {
        close("\u5bf9\u65b9\u65e0\u5e94\u7b54");
    }

    @Override
    public void onLineBusy(String userId) {
        close("\u5bf9\u65b9\u5fd9\u7ebf");
    }

    @Override
    public void onUserLeave(String userId) {
        close("\u901a\u8bdd\u7ed3\u675f");
    }

    @Override
    public void onCallEnd() {
        close("\u901a\u8bdd\u7ed3\u675f");
    }

    @Override
    public void onCallingCancel() {
        close("\u901a\u8bdd\u5df2\u53d6\u6d88");
    }

    @Override
    public void onCallingTimeout() {
        close("\u65e0\u5e94\u7b54");
    }

    @Override
    public void onError(int code, String msg) {
        close(msg);
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }
}
