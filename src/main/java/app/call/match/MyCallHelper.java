package app.call.match;

import android.util.Log;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallListener;

import kotlinx.coroutines.Job;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Class MyCallHelper.
 */
public final class MyCallHelper implements TRTCAVCallListener{
    
    /** The call state. */
    public int callState;

    /** The call back. */
    public CallCallback callback;

    /** The m user. */
    public UserModel user;

    /** The TRTC call instance. */
    public ITRTCAVCall avCall;

    /** The call timeout job. */
    public Job timeoutJob;
    
    /** The remote video available. */
    public boolean remoteVideoAvailable;

    /**
     * Gets the TRTC call instance.
     *
     * @return the TRTC call instance
     */
    public final ITRTCAVCall getAvCall() {
        // MatchManager.startCall assigns avCall before registering this listener. Calling this
        // before then ends in throw null.
        ITRTCAVCall avCall = this.avCall;
        if (avCall == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mITRTCAVCall");
            throw null;
        }
        return avCall;
    }
    
    /**
     * Gets the m user.
     *
     * @return the m user
     */
    public final UserModel getUser() {

        // user is assigned by MatchManager.startCall. It is null until then, and this ends in
        // throw null.
        UserModel user = this.user;
        if (user != null) {
            return user;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mUser");
            throw null;
        }
    }

    /**
     * On call end.
     */
    @Override
    public void onCallEnd() {
        Log.i("MyCallHelper", "onCallEnd");
        // Every forwarding method tolerates a missing callback. Events before it is set are only
        // logged.
        CallCallback callback = this.callback;
        if (callback != null) {
            callback.onCallEnd();
        }
    }

    /**
     * On calling cancel.
     */
    @Override
    public void onCallingCancel() {
        // Cancel and timeout are only logged. They do not reach the callback, so no result is
        // reported for them.
        Log.i("MyCallHelper", "onCallingCancel: ");
    }

    /**
     * On calling timeout.
     */
    @Override
    public void onCallingTimeout() {
        Log.i("MyCallHelper", "onCallingTimeout: ");
    }

    /**
     * On error.
     *
     * @param i the i
     * @param string the string
     */
    @Override
    public void onError(int i, String string) {

    }

    /**
     * On group call invitee list update.
     *
     * @param list the list
     */
    @Override
    public void onGroupCallInviteeListUpdate(List<String> list) {
        Log.i("MyCallHelper", "onGroupCallInviteeListUpdate: ");
    }

    /**
     * On invited.
     *
     * @param string the string
     * @param list the list
     * @param z the z
     * @param i the i
     */
    @Override
    public void onInvited(String string, List<String> list, boolean z, int i) {
        Log.i("MyCallHelper", "onInvited: ");
    }

    /**
     * On line busy.
     *
     * @param string the string
     */
    @Override
    public void onLineBusy(String string) {
        Log.i("MyCallHelper", "onLineBusy: ");
        // Busy, no response, reject and user leave all map to onCallRejected, so the callback
        // cannot tell them apart.
        CallCallback callback = this.callback;
        if (callback != null) {
            callback.onCallRejected();
        }

    }

    /**
     * On no resp.
     *
     * @param string the string
     */
    @Override
    public void onNoResp(String string) {
        Log.i("MyCallHelper", "onNoResp: ");
        CallCallback callback = this.callback;
        if (callback != null) {
            callback.onCallRejected();
        }
    }

    /**
     * On reject.
     *
     * @param string the string
     */
    @Override
    public void onReject(String string) {
        Log.i("MyCallHelper", "onReject: ");
        CallCallback callback = this.callback;
        if (callback != null) {
            callback.onCallRejected();
        }
    }

    /**
     * On user audio available.
     *
     * @param string the string
     * @param available the available
     */
    @Override
    public void onUserAudioAvailable(String string, boolean available) {
        Log.i("MyCallHelper", "onUserAudioAvailable: ");
    }

    /**
     * On user enter.
     *
     * @param string the string
     */
    @Override
    public void onUserEnter(String string) {
        Log.i("MyCallHelper", "onUserEnter: ");
        CallCallback callback = this.callback;
        if (callback != null) {
            // The callback runs before callState becomes 2, so onCallConnected still sees the
            // previous state.
            callback.onCallConnected();
        }
        this.callState = 2;
    }

    /**
     * On user leave.
     *
     * @param string the string
     */
    @Override
    public void onUserLeave(String string) {
        Log.i("MyCallHelper", "onUserLeave: ");
        CallCallback callback = this.callback;
        if (callback != null) {
            callback.onCallRejected();
        }
    }

    /**
     * On user video available.
     *
     * @param userId the user id
     * @param available the available
     */
    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Log.i("MyCallHelper", "onUserVideoAvailable: ");
        CallCallback callback = this.callback;
        if (callback != null) {
            callback.onVideoAvailable(available);
        }

        // The flag is kept so UserInfoCallback can reapply remote video if the profile arrives
        // after this event.
        this.remoteVideoAvailable = available;
    }

    /**
     * On user voice volume.
     *
     * @param map the user volumes
     */
    @Override
    public void onUserVoiceVolume(Map<String, Integer> map) {
    }
}
