/*
 * Robolectric tests that drive MainActivity against a local BackendServer and an in-memory IM
 * store, from the recommend page that opens first to the four-tab main screen behind it. Each test
 * opens main through startMain, which fills the static UserSession fields, initialises the IM kit
 * and logs in before it builds the activity, so the screen starts as a logged-in user. The helpers
 * shown and main idle the main looper before they read fragments, so pending transactions are
 * committed first. The tests check header and pager staying in step, voice playback, greetings by
 * IM and database, the popup queue, and restoring the session from saved state.
 */
package com.velmerio.ui.main;

import static app.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.velmerio.ui.main.recom.RecommendPage;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.TestSupport;
import app.friend.dynamic.nav.MainHomeFragment;
import app.datastore.PhraseCache;
import app.friend.recommend.RecommendContentView;
import app.store.DbHelper;
import com.velmerio.data.HelloRecord;
import com.velmerio.data.HelloUser;
import com.velmerio.ui.main.dialog.SayHelloDialog;
import com.velmerio.ui.main.dialog.YouHuiQuanDialog;
import com.velmerio.ui.main.info.FriendInfoFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.friend.recommend.TabItemView;
import app.net.NetHelper;
import app.session.UserSession;
import backend.BackendServer;

/** The main screen, recommend page first, then the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Created fresh for every test in setUp and stopped in tearDown, so no server state carries
     * between tests.
     */
    BackendServer server;
    /**
     * Assigned by each test; shown and main read it, so a test must open the activity before
     * calling them.
     */
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        // Resets the IM store so that message counts such as greetingsTo's only see this test's
        // traffic.
        IMStore.reset();
        // The device plays the voice files; here each one is a 5 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A logged-in user (as the login or start flow leaves the session) opens the main screen. */
    static ActivityController<MainActivity> startMain(BackendServer server, String uid) throws Exception {
        // The session must be filled before the activity is built; the token comes from the test
        // server so its API calls accept it.
        UserSession.token = server.state().createToken(uid);
        UserSession.userId = uid;
        // Fetched synchronously with execute(); if the request fails, body() is null and this line
        // throws, ending the test before any screen opens.
        UserSession.userDetail = NetHelper.apiService.getUserInfo(UserSession.token).execute().body().getData();
        // The IM kit is initialised before IMStore.login, which comes after it.
        TUIKit.init(RuntimeEnvironment.getApplication(), 1400523778, TUIKit.getConfigs());
        IMStore.login(uid);
        // setup() takes the activity through create, start and resume, so the first fragment is
        // already attached when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static MainActivity openMain(BackendServer server, String uid) throws Exception {
        // Same as startMain, for tests that never need the controller to save state or destroy the
        // activity.
        return startMain(server, uid).get();
    }

    /** The greetings sent to a user over IM (custom hello messages), as JSON. */
    static List<String> greetingsTo(String uid) {
        List<String> out = new ArrayList<>();
        // Only custom elements are kept; plain text messages in the same conversation are skipped.
        for (V2TIMMessage m : IMStore.getMessages(uid)) {
            if (m.getCustomElem() != null) {
                // Custom payloads are bytes, decoded as UTF-8 into the JSON text that the tests
                // search.
                out.add(new String(m.getCustomElem().getData(), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    Fragment shown() {
        // Idling first runs queued fragment transactions, so the fragment returned is the one the
        // last click led to.
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.shownFragment(activity);
    }

    /** MainFragment, also while a popup dialog shows over it. */
    MainFragment main() {
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the children of the activity's first fragment; if MainFragment is not among
        // them, as while the recommend page still shows, the result is null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                return (MainFragment) f;
            }
        }
        return null;
    }

    @Test
    public void recommendPageComesFirstThenMainShowsFourTabs() throws Exception {
        activity = openMain(server, "100005");
        RecommendPage page = (RecommendPage) shown();
        // Items load from the server asynchronously; this waits up to 10 s for the first one.
        TestSupport.idleUntil(() -> page.pagerAdapter.getItemCount() > 0, 10_000);
        assertEquals("糖糖", page.pagerAdapter.items.get(0).getNickname());
        // The avatar header and the pager are fed the same list, so their counts must match.
        assertEquals(page.pagerAdapter.getItemCount(), page.headerAdapter.getItemCount());

        // Tapping the self text leaves the recommend page for the main screen.
        click(page.getBinding().selfText);
        MainFragment main = main();
        TabLayout tabs = main.getBinding().tabLayout;
        assertEquals(4, tabs.getTabCount());
        String[] labels = {"首页", "动态", "消息", "我的"};
        for (int i = 0; i < 4; i++) {
            // Each tab uses a TabItemView as its custom view, so the label is read from that view,
            // not from the tab's own text.
            TabItemView item = (TabItemView) tabs.getTabAt(i).getCustomView();
            assertEquals(labels[i], item.label.getText().toString());
        }
        // Each tab shows its page.
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            // A copy of i, because the lambda below can only capture an effectively final
            // variable.
            int index = i;
            // Pages are looked up by the "f" + position tags that the ViewPager2 fragment adapter
            // gives them, and must be resumed, not just added.
            TestSupport.idleUntil(() -> main.getChildFragmentManager().findFragmentByTag("f" + index) != null
                    && main.getChildFragmentManager().findFragmentByTag("f" + index).isResumed(), 5_000);
        }
        // Index 2 is the messages tab.
        assertTrue(main.getChildFragmentManager().findFragmentByTag("f2") instanceof app.friend.dynamic.nav.MainMessageFragment);
    }

    @Test
    public void mainActivityAsksPermissionsFetchesWordListsAndKeepsTheSession() throws Exception {
        // Puts the user into the server's match pool, so the later stop can be seen to take them
        // out.
        NetHelper.apiService.joinMatch(server.state().createToken("100005")).execute();
        assertTrue(server.state().inMatchPool("100005"));

        ActivityController<MainActivity> controller = startMain(server, "100005");
        activity = controller.get();
        String token = UserSession.token;
        // The first activity started by main is the permission request screen.
        Intent permission = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(permission.getComponent().getClassName().contains("UtilsTransActivity"));
        // Waits until MainActivity has fetched the short-word list and the intimacy threshold.
        TestSupport.idleUntil(() -> PhraseCache.shortWords.contains("微信号"), 10_000);
        TestSupport.idleUntil(() -> UserSession.intimacyThreshold == 2, 10_000);

        Bundle saved = new Bundle();
        // Saving state before pause and stop fills the bundle that is used to rebuild the activity
        // below; the pool check after stop shows that leaving the screen removes the user.
        controller.saveInstanceState(saved).pause().stop();
        TestSupport.idleUntil(() -> !server.state().inMatchPool("100005"), 10_000);
        controller.destroy();

        // Clearing the static session imitates a new process, so whatever the rebuilt activity
        // shows must come from the saved bundle.
        UserSession.token = null;
        UserSession.userId = null;
        UserSession.userDetail = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        assertEquals("100005", UserSession.userId);
        assertEquals(token, UserSession.token);
        // The user detail is not held in the bundle; it is fetched again, asynchronously, after
        // uid and token are restored.
        TestSupport.idleUntil(() -> UserSession.userDetail != null, 10_000);
        assertEquals("阿杰", UserSession.userDetail.getNickname());
    }

    @Test
    public void recommendPageKeepsHeaderAndPagesInStepPlaysVoiceAndGreets() throws Exception {
        activity = openMain(server, "100005");
        RecommendPage page = (RecommendPage) shown();
        // Waits for at least three header views and the content view of page 0, since the steps
        // below use indices 0 to 2.
        TestSupport.idleUntil(() -> page.headerAdapter.viewMap.size() > 2 && page.pagerAdapter.holderViews.containsKey(0), 10_000);

        // Avatar tap moves the pager; a swipe moves the header selection.
        click(page.headerAdapter.viewMap.get(1));
        // The tap moves the pager at once, with no idling in between.
        assertEquals(1, page.getBinding().viewPager.getCurrentItem());
        assertTrue(page.headerAdapter.viewMap.get(1).isSelected());
        // A jump without smooth scrolling; the header follows through the page-change callback, so
        // the check below waits for it.
        page.getBinding().viewPager.setCurrentItem(2, false);
        TestSupport.idleUntil(() -> page.selectedIndex == 2 && page.headerAdapter.viewMap.get(2).isSelected(), 5_000);
        // Only one header view stays selected: selecting 2 clears 1.
        assertFalse(page.headerAdapter.viewMap.get(1).isSelected());

        // The first page (with a voice) plays and stops.
        page.getBinding().viewPager.setCurrentItem(0, false);
        // Returning to page 0 makes it the selected page again, so its play controls act on the
        // shared player.
        TestSupport.idleUntil(() -> page.selectedIndex == 0, 5_000);
        RecommendContentView content = page.pagerAdapter.holderViews.get(0);
        // The play group only shows for a user with a voice clip, and this assertion requires the
        // first user to have one.
        assertEquals(View.VISIBLE, content.getPlayGroup().getVisibility());
        click(content.getPlayButton());
        // The 5 s clip length set in setUp lets the shared player start; a second tap stops it
        // again.
        assertTrue(RecommendContentView.sharedMediaPlayer.isPlaying());
        click(content.getPlayButton());
        assertFalse(RecommendContentView.sharedMediaPlayer.isPlaying());

        // Greet the selected user: IM hello message, hello record, toast.
        String uid = page.pagerAdapter.items.get(0).getUid();
        // The follow button greets the user on the current page, which is page 0.
        click(page.getBinding().followButton);
        assertEquals("搭讪成功", TestSupport.toastText());
        List<String> sent = greetingsTo(uid);
        // Exactly one custom message is sent, and its JSON carries the sender's nickname.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains("阿杰"));
        // The hello record is written to the local database asynchronously, so the test polls for
        // it.
        TestSupport.idleUntil(() -> helloRecordUids().contains(uid), 5_000);
    }

    static List<String> helloRecordUids() {
        List<String> uids = new ArrayList<>();
        try {
            // Calls the Kotlin suspend function from Java by running it inside runBlocking and
            // passing the coroutine continuation through a raw cast.
            List<HelloRecord> records = (List<HelloRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> DbHelper.INSTANCE.getUidsByHelloIn24h((Continuation) continuation));
            for (HelloRecord r : records) {
                uids.add(r.getUserId());
            }
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException; it is turned into a test failure instead
            // of being declared.
            throw new AssertionError(e);
        }
        return uids;
    }

    @Test
    public void popupsShowInQueueOrderAndAreReported() throws Exception {
        activity = openMain(server, "100005");
        RecommendPage page = (RecommendPage) shown();
        TestSupport.idleUntil(() -> page.pagerAdapter.getItemCount() > 0, 10_000);
        click(page.getBinding().selfText);

        // First the coupon dialog; the say-hello dialog waits until it closes.
        TestSupport.idleUntil(() -> shown() instanceof YouHuiQuanDialog, 10_000);
        // When the coupon dialog is shown, popup 1 has been reported to the server and popup 2 has
        // not.
        assertTrue(server.state().popupReported("100005", 1));
        assertFalse(server.state().popupReported("100005", 2));
        // each popup keeps its designed width
        float dp = activity.getResources().getDisplayMetrics().density;
        // The width in pixels is 300 dp times density, rounded; at density 1.5 that is 450.
        assertEquals(Math.round(300 * dp), ((YouHuiQuanDialog) shown()).binding.getRoot().getWidth());
        // Tapping the content claims the coupon; the server then marks it received and a toast
        // confirms.
        click(((YouHuiQuanDialog) shown()).binding.contentText);
        TestSupport.idleUntil(() -> "优惠券领取成功".equals(TestSupport.toastText()), 5_000);
        assertTrue(server.state().user("100005").couponReceived);

        // The say-hello dialog only appears after the coupon dialog has closed, and it reports
        // popup 2 once it shows.
        TestSupport.idleUntil(() -> shown() instanceof SayHelloDialog, 10_000);
        assertTrue(server.state().popupReported("100005", 2));
        SayHelloDialog hello = (SayHelloDialog) shown();
        // Waits until every adapter item has a bound view, so item views can be tapped by
        // position.
        TestSupport.idleUntil(() -> hello.adapter.getItemCount() > 0 && hello.adapter.itemViews.size() == hello.adapter.getItemCount(), 5_000);
        assertEquals(Math.round(320 * dp), hello.getBinding().getRoot().getWidth());
        List<String> users = new ArrayList<>();
        for (HelloUser u : hello.adapter.users) {
            users.add(u.getUid());
        }
        // One user is left out.
        click(hello.adapter.itemViews.get(0).selectView);
        // Selecting the first item's view leaves that user out of the greeting.
        String skipped = hello.adapter.itemViews.get(0).getData().getUid();
        // The title text sends the greeting to every user still selected.
        click(hello.getBinding().titleText);
        assertEquals("搭讪成功", TestSupport.toastText());
        for (String uid : users) {
            // The uid is the assertion message; the skipped user expects no greeting and every
            // other user exactly one.
            assertEquals(uid, uid.equals(skipped) ? 0 : 1, greetingsTo(uid).size());
        }
        // a user opened at once after the last popup: the delayed next-popup check ends with the main view
        MainHomeFragment home = (MainHomeFragment) main().getChildFragmentManager().findFragmentByTag("f0");
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // An exception thrown on the main looper during the click and the following second is
        // stored here instead of ending the run, so the assertion below can report it.
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            click(HomeAndMessagesTest.row(home, 0).nameText);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            // Clears the handler even when the click throws, so later tests run with the default
            // handler.
            Looper.getMainLooper().getThread().setUncaughtExceptionHandler(null);
        }
        assertNull(crash.get());
        // After the row tap, the friend info page is what shows.
        assertTrue(shown() instanceof FriendInfoFragment);
    }
}
