/*
 * Runs the screen for one active audio or video call. onCreateView reads the call type from the
 * arguments and takes the shared MyCallHelper from a LiveData holder. It then sets up either the
 * video grid with the local camera or the avatar views, starts a call timer coroutine, wires the
 * control buttons and registers a callback on the helper. updateRemoteVideo switches a remote
 * user's video on or off in the grid, and navigateBack clears the helper's callback before
 * leaving. Pausing the fragment hangs up the call and then refreshes coupon and account data.
 */
package com.velmerio.ui.main.match;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ViewKt;

import app.session.UserSession;
import app.ui.base.BaseFragment;
import app.common.LiveDataHolder;
import app.datastore.CouponManager;
import app.net.NetHelper;
import app.friend.dynamic.nav.MatchHelper;
import app.call.match.CallFragmentArgs;
import app.call.match.CallFragmentCallback;
import app.call.match.CallHangupListener;
import app.call.match.CallTimerCoroutineKt;
import app.call.match.GiftClickListener;
import app.call.match.MicMuteListener;
import app.call.match.MyCallHelper;
import app.call.match.SpeakerToggleListener;
import app.call.match.UserInfoCallback;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.databinding.CallLayoutBinding;
import app.util.ToastFactory;

import com.velmerio.data.UserDetail;
import com.cyvaza.friend.R;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.SquareImageView;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class CallFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    public UserModel userModel;
    public CallLayoutBinding binding;
    /**
     * Obtained from the shared LiveData holder in onCreateView. Every other method that uses it
     * throws if it is still null.
     */
    public MyCallHelper mCallHelper;
    public String lastUserId;
    public boolean autoConnect;
    public boolean destroyed;
    public boolean flag;
    public int counter;
    public boolean isVideoCall;
    /**
     * Set to 30 in the constructor and passed as the last argument when loading the local head
     * image.
     */
    public final int timeoutSeconds;

    static {
        DEFAULT_VALUE = 0;
    }

    // Shows or hides the remote user's video in its cloud view
    public final void updateRemoteVideo(final String userId, final boolean action) {
        Intrinsics.checkNotNullParameter(userId, "userId");

        final CallLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // No cloud view exists for a user that was never allocated one, and in that case nothing
        // happens.
        final TRTCVideoLayout videoLayout = binding.layoutManager.findCloudViewView(userId);
        if (videoLayout != null) {
            videoLayout.setVideoAvailable(action);
            final MyCallHelper callHelper = this.mCallHelper;
            if (callHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
                throw null;
            }
            // true routes the remote stream into this layout's video view, and false stops
            // rendering that user's stream.
            if (action) {
                callHelper.getAvCall().startRemoteView(userId, videoLayout.getVideoView());
            } else {
                callHelper.getAvCall().stopRemoteView(userId);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = (CallLayoutBinding) ToastFactory.inflateBinding(inflater, "inflater",
                inflater, R.layout.fragment_call, container, false, "inflate(inflater, R.layo…t_call, container, false)");

        final String s = CallFragmentArgs.fromBundle(this.requireArguments()).getCallType();
        Intrinsics.checkNotNullExpressionValue(s, "fromBundle(requireArguments()).callType");

        // Any call type other than exactly "video", including the same word in a different case,
        // is treated as an audio call.
        this.isVideoCall = Intrinsics.areEqual(s, "video");

        // The helper must have been posted under this key before the fragment is created, or the
        // missing value fails checkNotNull and throws.
        final Object value = LiveDataHolder.getInstance().getLiveData("LIVE_DATA_KEY_CALL_HELPER").getValue();
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, "get()\n            .with(…lper::class.java).value!!");

        this.mCallHelper = (MyCallHelper) value;

        final CallLayoutBinding binding = this.binding;
            if (binding != null) {
                if (this.isVideoCall) {
                    binding.layoutManager.setVisibility(View.VISIBLE);
                    binding.headBackground.setVisibility(View.GONE);
                    binding.headImage.setVisibility(View.GONE);
                } else {
                    binding.layoutManager.setVisibility(View.GONE);
                    binding.headBackground.setVisibility(View.VISIBLE);
                    binding.headImage.setVisibility(View.VISIBLE);
                }

                binding.llDialing.setVisibility(View.GONE);
                if (this.isVideoCall) {
                    final TRTCVideoLayoutManager layoutManager = binding.layoutManager;
                    final UserSession instance = UserSession.INSTANCE;
                    // The local user is registered with the grid and given its own cloud view.
                    // That view shows the nickname and, when set, the head image from the session
                    // profile before the camera starts.
                    layoutManager.setMySelfUserId(UserSession.getUserId());
                    final TRTCVideoLayout videoView = binding.layoutManager.allocCloudVideoView(UserSession.getUserId());
                    if (videoView != null) {
                        final TextView userNameTv = videoView.getUserNameTv();
                        final UserDetail nameDetail = UserSession.userDetail;
                        // UserSession.userDetail must be loaded before a video call opens this
                        // screen, or a null profile throws here.
                        Intrinsics.checkNotNull(nameDetail);
                        userNameTv.setText(nameDetail.getNickname());
                        final UserDetail userDetail = UserSession.userDetail;
                        Intrinsics.checkNotNull(userDetail);
                        if (!TextUtils.isEmpty(userDetail.getHeadImg())) {
                            final SquareImageView headImg = videoView.getHeadImg();
                            final UserDetail headDetail = UserSession.userDetail;
                            Intrinsics.checkNotNull(headDetail);
                            GlideEngine.loadCornerImage(headImg, headDetail.getHeadImg(), null, this.timeoutSeconds);
                        }

                        videoView.setVideoAvailable(true);
                        // The camera preview is drawn into the local cloud view, which was marked
                        // as having video just above.
                        this.mCallHelper.getAvCall().openCamera(true, videoView.getVideoView());

                    }
                }

                // The timer runs on the IO dispatcher inside the fragment's lifecycle scope, so it
                // is cancelled when that lifecycle is destroyed.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this),
                        Dispatchers.getIO(), 0, (scope, continuation) -> CallTimerCoroutineKt.callTimerCoroutine(this, continuation), 2, null);

                binding.llHandsfree.setOnClickListener(new SpeakerToggleListener(this));
                binding.llHangup.setOnClickListener(new CallHangupListener(this));
                binding.llMute.setOnClickListener(new MicMuteListener(this));
                binding.backgroundImage.setOnClickListener(new GiftClickListener(this));

            // The callback holds this fragment, and navigateBack sets it back to null when the
            // screen leaves.
            this.mCallHelper.callback = new CallFragmentCallback(this);

            final ProfileManager instance2 = ProfileManager.getInstance();
            final MyCallHelper callHelper = this.mCallHelper;
            if (callHelper != null) {
                // Fetches the other party's profile, identified by the helper's user id, and hands
                // the result to a callback bound to this fragment.
                instance2.getUserInfoByUserId(callHelper.getUser().userId, new UserInfoCallback(this));
                return binding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
            throw null;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    public final void navigateBack(final View view) {
        final MyCallHelper callHelper = this.mCallHelper;
        if (callHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
            throw null;
        }
        // Clearing the callback first means call events that arrive during or after navigation no
        // longer reach this fragment.
        callHelper.callback = null;

        try {
            // Navigation happens only while the fragment is resumed. Any exception, such as the
            // view having no NavController, is ignored.
            if (isResumed()) {
                ViewKt.findNavController(view).navigateUp();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final MatchHelper sentinel = MatchHelper.INSTANCE;
        // Each time the call screen resumes, the user is taken out of the level match group.
        MatchHelper.INSTANCE.leaveLevelMatchGroup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set here and never cleared, so it stays true for the rest of this instance's life.
        this.destroyed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        final MyCallHelper callHelper = this.mCallHelper;
        if (callHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
            throw null;
        }
        // Pausing ends the call, so the call does not outlive the fragment going to the background
        // or being replaced.
        callHelper.getAvCall().hangup();

        CouponManager.INSTANCE.refreshCoupon();
        NetHelper.INSTANCE.refreshAccountData();
    }

    @Override
    public String getPageName() {
        return "CallFragment";
    }

    public CallFragment() {
        this.timeoutSeconds = 30;
        this.autoConnect = true;
    }
}
