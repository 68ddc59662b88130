/*
 * Runs speed match from the home tab's video and voice buttons through to the call screen, against
 * a backend started per test and the TRTCAVCallImpl call object, which is reset together with
 * IMStore. matchFromHome stores the session, puts the peer in the match pool and starts from the
 * launcher; callScreen and session then wait for the CallFragment and for the backend's first call
 * record. Tests cover the peer, tiles, per-minute billing, snapshots and call controls, the pay
 * page when gold is short at the start or runs out, a hang-up with nothing due, and a match nobody
 * answers.
 */
package com.velmerio.ui.main.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.velmerio.ui.loading.LoadingActivity;
import com.velmerio.ui.main.MainFragment;
import com.velmerio.ui.main.recom.RecommendPage;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.TestSupport;
import app.call.match.SnapshotCallback;
import app.call.match.StartCallCallback;
import app.friend.dynamic.nav.MainHomeFragment;
import app.net.NetHelper;
import app.session.UserSession;
import app.util.common.file.PathHelper;
import backend.BackendServer;
import backend.BackendState;

/** Speed match from the home tab and the call screen; the charge, billing and timeout rules. */
@RunWith(RobolectricTestRunner.class)
public class MatchCallTest {

    private static final String ME = "100005";
    /** 小雨: waits in the match pool; a minute of video with her costs 1500 gold, of voice 1000. */
    private static final String PEER = "100001";

    private BackendServer server;
    private Activity main;
    /**
     * The shared call instance; tests read its called ids, call type, camera, mic, hands-free and
     * call state from it.
     */
    private TRTCAVCallImpl call;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        // Both are reset so that messages, calls or queued answers from an earlier test do not
        // carry over.
        IMStore.reset();
        TRTCAVCallImpl.reset();
        // the recommend page's voice clips
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
        call = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(RuntimeEnvironment.getApplication());
        // Camera and microphone are granted up front, so a call can start in both video and voice
        // tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    }

    @After
    public void tearDown() throws Exception {
        // the call screen's timers end with it
        if (main != null) {
            // Popping back to mainFragment removes the call screen, and idling the looper lets it
            // finish before the server stops.
            nav().popBackStack(R.id.mainFragment, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    /** Logs in from the launcher, goes on from the recommend page and taps a match button of the home tab. */
    private void matchFromHome(boolean video) throws Exception {
        // A token for ME, used for the popup records and then stored as the app's login.
        String token = server.state().createToken(ME);
        // today's popups (coupon, say hello) were already seen
        NetHelper.apiService.submitPopupRecord(token, 1).execute();
        NetHelper.apiService.submitPopupRecord(token, 2).execute();
        // The peer joins the pool with its own token before the app starts, so the match has
        // someone to find.
        NetHelper.apiService.joinMatch(server.state().createToken(PEER)).execute();
        // With the token and uid saved to the "info" preferences, committed at once, the launcher
        // starts as ME.
        SPUtils.getInstance("info").put("token", token, true);
        SPUtils.getInstance("info").put("uid", ME, true);
        // Follows the launcher to the next activity, with a 15_000 limit, which becomes main.
        main = TestSupport.follow(Robolectric.buildActivity(LoadingActivity.class).setup().get(), 15_000);
        ((RecommendPage) shown()).getBinding().selfText.performClick();
        MainFragment tabs = (MainFragment) shown();
        // The home tab is looked up by the "f0" tag and appears only after the tabs are laid out,
        // hence the wait.
        TestSupport.idleUntil(() -> tabs.getChildFragmentManager().findFragmentByTag("f0") != null, 5_000);
        MainHomeFragment home = (MainHomeFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        (video ? home.binding.videomatchButton : home.binding.audiomatchButton).performClick();
        assertTrue(shown() instanceof MatchFragment);
    }

    /**
     * The main looper is idled first, so pending fragment transactions and navigation apply before
     * the shown fragment is read.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.shownFragment(main);
    }

    private NavController nav() {
        return ((NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host)).getNavController();
    }

    private CallFragment callScreen() {
        TestSupport.idleUntil(() -> shown() instanceof CallFragment, 15_000);
        return (CallFragment) shown();
    }

    /**
     * The first call record on the backend; callers rely on this being the call that the match
     * started.
     */
    private BackendState.CallSession session() {
        TestSupport.idleUntil(() -> !server.state().calls().isEmpty(), 10_000);
        return server.state().calls().get(0);
    }

    /** Matches into a video call, empties the gold and sends the minute tick's billing request. */
    private BackendState.CallSession runOutOfGoldInAVideoMatchCall() throws Exception {
        matchFromHome(true);
        CallFragment screen = callScreen();
        BackendState.CallSession session = session();
        // lastUserId holds the session id from startCall; waiting for it ensures the tick below
        // refers to this call.
        TestSupport.idleUntil(() -> screen.lastUserId != null, 5_000);
        // Gold is set to zero so that the billing request below finds nothing to charge.
        server.state().user(ME).goldCoin = 0;
        // the minute tick's request (it comes each 60 s)
        NetHelper.apiService.continueCall(UserSession.token, screen.lastUserId, 0)
                .enqueue(new StartCallCallback(screen));
        return session;
    }

    @Test
    public void videoMatchCallsAPeerAndTheCallScreenBillsAndControlsTheCall() throws Exception {
        matchFromHome(true);
        CallFragment screen = callScreen();
        assertEquals(PEER, call.getCalledUserIds().get(0));
        assertEquals(TRTCAVCallImpl.TYPE_VIDEO_CALL, call.getCallType());
        assertTrue(screen.isVideoCall);
        // own and the peer's tiles, the camera open
        assertTrue(screen.binding.layoutManager.findCloudViewView(ME) != null);
        TestSupport.idleUntil(() -> screen.binding.layoutManager.findCloudViewView(PEER) != null, 5_000);
        // the peer's tile is titled with the nickname that the server gave the IM service
        assertEquals("小雨", screen.binding.layoutManager.findCloudViewView(PEER).getUserNameTv().getText().toString());
        assertTrue(call.isCameraOpen());
        // the first minute is billed by startCall, for the matched peer
        BackendState.CallSession session = session();
        assertEquals(PEER, String.valueOf(session.callee));
        // Starting the call charges one minute, and the screen's lastUserId is that session's id.
        assertEquals(1, session.minutesCharged);
        TestSupport.idleUntil(() -> screen.lastUserId != null, 5_000);
        assertEquals(session.sessionId, screen.lastUserId);
        // The call timer has begun counting.
        TestSupport.idleUntil(() -> screen.binding.tvTime.getText().toString().equals("00:01"), 5_000);
        // the minute tick's snapshot of the peer's video goes up with the call's session
        String shot = new File(PathHelper.baseDir(), "tmp/test.png").getPath();
        // The snapshot is written under the app's base dir, and SnapshotCallback uploads it; the
        // test waits until the session lists a snapshot.
        call.doSnapshotVideo(PEER, shot, new SnapshotCallback(shot, screen));
        TestSupport.idleUntil(() -> !session.snapshots.isEmpty(), 5_000);

        // Mute turns the mic off, while the hands-free tap turns hands-free off, so it starts on.
        screen.binding.llMute.performClick();
        assertTrue(call.isMicMute());
        screen.binding.llHandsfree.performClick();
        assertFalse(call.isHandsFree());
        // Tapping the background opens the gift page for the peer while the call stays connected.
        screen.binding.backgroundImage.performClick();
        assertEquals(R.id.giftPage, nav().getCurrentDestination().getId());
        assertEquals(PEER, nav().getCurrentBackStackEntry().getArguments().getString("friendUid"));
        assertEquals("小雨", nav().getCurrentBackStackEntry().getArguments().getString("friendName"));
        assertEquals(TRTCAVCallImpl.STATE_CONNECTED, call.getCallState());
        nav().navigateUp();
        shadowOf(Looper.getMainLooper()).idle();

        // Hanging up leaves the call screen for MainFragment and returns the call to idle.
        screen.binding.llHangup.performClick();
        TestSupport.idleUntil(() -> shown() instanceof MainFragment, 5_000);
        assertEquals(TRTCAVCallImpl.STATE_IDLE, call.getCallState());
    }

    @Test
    public void voiceMatchShowsThePeersAvatar() throws Exception {
        matchFromHome(false);
        CallFragment screen = callScreen();
        assertEquals(TRTCAVCallImpl.TYPE_AUDIO_CALL, call.getCallType());
        // A voice call hides the video tiles and shows the peer's avatar instead.
        assertEquals(View.GONE, screen.binding.layoutManager.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.headImage.getVisibility());
        // callType 2: voice from speed match (room id 10xxxxx)
        assertEquals(2, session().callType);
    }

    @Test
    public void shortOfCoinsTheMatchOpensThePayPage() throws Exception {
        // With no gold, the match shows the low-balance toast and the pay page, and no one is
        // dialed.
        server.state().user(ME).goldCoin = 0;
        matchFromHome(true);
        TestSupport.idleUntil(() -> "余额不足，请先充值".equals(TestSupport.toastText()), 5_000);
        TestSupport.idleUntil(() -> nav().getCurrentDestination().getId() == R.id.payDialogPage, 5_000);
        assertTrue(call.getCalledUserIds().isEmpty());
    }

    @Test
    public void billingThatSaysTheMoneyRanOutHangsUpAndOpensThePayPage() throws Exception {
        BackendState.CallSession session = runOutOfGoldInAVideoMatchCall();
        // The tick's reply ends the call, then opens the pay page, and the backend marks the
        // session ended.
        TestSupport.idleUntil(() -> call.getCallState() == TRTCAVCallImpl.STATE_IDLE, 10_000);
        TestSupport.idleUntil(() -> nav().getCurrentDestination().getId() == R.id.payDialogPage, 10_000);
        assertEquals("余额不足，请先充值", TestSupport.toastText());
        assertTrue(session.ended);
    }

    @Test
    public void aCallThatEndsWithNoPaymentDueLeavesTheCallScreen() throws Exception {
        BackendState.CallSession session = runOutOfGoldInAVideoMatchCall();
        // The session is ended by the tick with zero gold; the top-up below lands after that but
        // before the charge check.
        TestSupport.idleUntil(() -> session.ended, 5_000);
        // topped up before the hang-up's charge check, so nothing is due and the screen goes back
        server.state().user(ME).goldCoin = 100_000;
        TestSupport.idleUntil(() -> shown() instanceof MainFragment, 10_000);
        assertEquals(TRTCAVCallImpl.STATE_IDLE, call.getCallState());
    }

    @Test
    public void aMatchNobodyAnswersEndsWhenTheMatchTimesOut() throws Exception {
        // The first match is set to go unanswered.
        TRTCAVCallImpl.setNextAnswer(TRTCAVCallImpl.NO_ANSWER);
        matchFromHome(true);
        // the matched users never answer
        TestSupport.idleUntil(() -> {
            // Set again on each poll, so every retried match also goes unanswered until the match
            // times out.
            TRTCAVCallImpl.setNextAnswer(TRTCAVCallImpl.NO_ANSWER);
            return shown() instanceof MainFragment;
        }, 30_000);
        assertEquals("速配失败！", TestSupport.toastText());
        // Unanswered matches leave no call record on the backend.
        assertTrue(server.state().calls().isEmpty());
    }
}
