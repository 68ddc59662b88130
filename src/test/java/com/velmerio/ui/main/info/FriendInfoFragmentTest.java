/*
 * Drives the friend info page under Robolectric against a backend that setUp starts and tearDown
 * stops for each test. Each test logs in as one user through open, shows another user's page,
 * clicks views of the page's binding and then checks the views, toasts and backend state. The
 * first test walks the whole profile: tabs, visitor record, voice sign, follow, greet, chat and
 * block. The other tests change the caller, coupons or the callee's switch on the server, before
 * or after the page loads, and check whether a voice call tap starts the call screen, opens the
 * pay page or stays on the page.
 */
package com.velmerio.ui.main.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.velmerio.App;
import com.velmerio.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.FeedSteps;
import app.TestSupport;
import app.databinding.UserDetailBaseBinding;
import app.datastore.CouponManager;
import app.net.NetHelper;
import app.session.UserSession;
import backend.BackendServer;

/** Job: the friend info page; rules: the voice call checks (coins, coupon, charge remind). */
@RunWith(RobolectricTestRunner.class)
public class FriendInfoFragmentTest {

    /**
     * Replaced in every setUp, so follow, block and coupon changes made on the server by one test
     * are gone for the next.
     */
    private BackendServer server;
    /**
     * Set only by open, so destination() and the chat and menu steps read a null activity unless
     * open has run first.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Logs in as me, then shows friend's info page and returns that fragment, whose mBinding the
     * tests click and read.
     */
    private FriendInfoFragment open(String me, String friend) throws Exception {
        main = FeedSteps.startLoggedIn(server, me);
        return FeedSteps.openFriendInfo(main, friend);
    }

    /**
     * The nav destination id is how the call tests tell the pay dialog apart from staying on
     * friendInfoFragment.
     */
    private int destination() {
        return FeedSteps.nav(main).getCurrentDestination().getId();
    }

    @Test
    public void profileVisitVoiceFollowGreetChatAndBlock() throws Exception {
        FriendInfoFragment page = open("100005", "100001");
        UserDetailBaseBinding b = page.mBinding;
        assertEquals("小雨", b.nickName.getText().toString());
        assertEquals("上海", b.infoArea.getText().toString());
        assertEquals(View.VISIBLE, b.groupBottom.getVisibility());
        assertEquals(3, b.banner.getRealCount());
        assertEquals("100001", ((TextView) b.baseInfoLayout.findViewById(R.id.value_uid)).getText().toString());
        // the tabs switch between the info and the latest dynamics' pictures
        TestSupport.click(b.tabImg);
        assertEquals(View.GONE, b.baseInfoLayout.getVisibility());
        assertEquals(View.VISIBLE, b.dynamicPics.getVisibility());
        assertEquals(View.VISIBLE, b.dynamicPics.picViews[0].getVisibility());
        assertEquals(View.INVISIBLE, b.dynamicPics.picViews[1].getVisibility());
        TestSupport.click(b.tabInfo);
        assertEquals(View.VISIBLE, b.baseInfoLayout.getVisibility());
        // Opening the page should leave a visit on the server; this polls until 100005 shows up in
        // 100001's visitor list, through visitedBy.
        TestSupport.idleUntil(() -> server.state().user("100001") != null && visitedBy("100001", "100005"), 5_000);
        // the voice sign plays by itself; a tap stops it
        TestSupport.idleUntil(() -> b.voiceIcon.getDrawable() instanceof AnimationDrawable, 5_000);
        // The voice sign's length is shown with a trailing ’ mark.
        assertEquals("6’", b.videoTime.getText().toString());
        TestSupport.click(b.voicePlay);
        // Once the tap stops playback, the icon no longer holds an AnimationDrawable.
        assertFalse(b.voiceIcon.getDrawable() instanceof AnimationDrawable);

        // The page opens as already following, so this tap unfollows; the label change is awaited
        // first and the server is checked after it.
        assertEquals("已关注", b.btFollow.getText().toString());
        TestSupport.click(b.btFollow);
        TestSupport.idleUntil(() -> "+关注".contentEquals(b.btFollow.getText()), 5_000);
        assertFalse(server.state().isFollowing("100005", "100001"));

        // Greeting shows a toast at once and stores one IM message for 100001; the server's
        // chatted flag comes later, so it is polled.
        TestSupport.click(b.btDaShan);
        assertEquals("已搭讪", TestSupport.toastText());
        assertEquals(1, IMStore.getMessages("100001").size());
        TestSupport.idleUntil(() -> chatted("100001"), 5_000);

        TestSupport.click(b.btChat);
        assertEquals(R.id.chatPage, destination());
        // The chat page receives a ChatInfo under the "chat_info" argument, holding the friend's
        // uid and nickname.
        ChatInfo chat = (ChatInfo) FeedSteps.nav(main).getCurrentBackStackEntry().getArguments().get("chat_info");
        assertEquals("100001", chat.getId());
        assertEquals("小雨", chat.getChatName());
        FeedSteps.nav(main).navigateUp();
        // Going back is awaited, and the fragment is looked up again below rather than reusing
        // page, since coming back can bring a new view and binding.
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof FriendInfoFragment, 5_000);

        TestSupport.click(((FriendInfoFragment) TestSupport.shownFragment(main)).mBinding.menu);
        DetailMenuPage menu = (DetailMenuPage) TestSupport.shownFragment(main);
        TestSupport.click(menu.getBinding().laHeiText);
        // Blocking is confirmed in three places: the IM black list, the toast and the server's
        // block record.
        TestSupport.idleUntil(() -> IMStore.getBlackList().contains("100001"), 5_000);
        assertEquals("拉黑成功", TestSupport.toastText());
        assertTrue(server.state().isBlocking("100005", "100001"));
    }

    /**
     * The call checks read the account balance and the cached coupons, so a tap made before both
     * have loaded would see no data.
     */
    private void waitForAccountAndCoupons() {
        TestSupport.idleUntil(() -> UserSession.accountInfo.getValue().getValid() && CouponManager.cachedCoupon != null, 10_000);
    }

    private void call(FriendInfoFragment page) {
        // The microphone permission is granted before the tap, so the tap goes on to the coin and
        // coupon checks.
        shadowOf(App.instance).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSupport.click(page.mBinding.btCall);
    }

    /** Whether the voice call screen was started (other started screens are skipped). */
    private boolean callStarted() {
        // Each started intent is taken off the queue while scanning; it returns true at the first
        // TRTCAudioCallActivity and false once the queue is empty, so a later call only sees
        // screens started after this one.
        for (Intent next; (next = shadowOf(App.instance).getNextStartedActivity()) != null; ) {
            if (TRTCAudioCallActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void enoughCoinsCall() throws Exception {
        // 100005 can pay for the call, so the call screen starts.
        FriendInfoFragment page = open("100005", "100001");
        waitForAccountAndCoupons();
        call(page);
        TestSupport.idleUntil(this::callStarted, 5_000);
    }

    @Test
    public void shortOfCoinsWithoutCouponGoesToPay() throws Exception {
        // 100006 is short of coins and, in this test, has no coupon: a toast and then the pay
        // dialog.
        FriendInfoFragment page = open("100006", "100001");
        waitForAccountAndCoupons();
        call(page);
        assertEquals(main.getString(R.string.toast_msg_need_pay), TestSupport.toastText());
        TestSupport.idleUntil(() -> destination() == R.id.payDialogPage, 5_000);
    }

    @Test
    public void aCallCouponStandsInForCoins() throws Exception {
        // The coupon is set on the server before the page opens, so the coupon cache loaded by
        // waitForAccountAndCoupons includes it.
        server.state().user("100006").callCoupons = 1;
        FriendInfoFragment page = open("100006", "100001");
        waitForAccountAndCoupons();
        call(page);
        TestSupport.idleUntil(this::callStarted, 5_000);
    }

    @Test
    public void theServersChargeRemindHasTheLastWord() throws Exception {
        server.state().user("100006").callCoupons = 1;
        FriendInfoFragment page = open("100006", "100001");
        waitForAccountAndCoupons();
        // The page still holds the coupon it cached, but the server no longer has it, so the
        // server's charge check decides: pay dialog, and no call screen.
        server.state().user("100006").callCoupons = 0;
        call(page);
        TestSupport.idleUntil(() -> destination() == R.id.payDialogPage, 5_000);
        assertFalse(callStarted());
    }

    @Test
    public void theCalleesSwitchIsChecked() throws Exception {
        // With the callee's phoneAccept at 0, the tap only toasts and the page stays where it is.
        server.state().user("100001").phoneAccept = 0;
        FriendInfoFragment page = open("100005", "100001");
        waitForAccountAndCoupons();
        call(page);
        assertEquals("对方关闭了语音接听开关", TestSupport.toastText());
        assertEquals(R.id.friendInfoFragment, destination());
    }

    /**
     * Reads the first page of uid's visitors with a fresh token for uid; any failure counts as not
     * visited, so idleUntil keeps polling.
     */
    private boolean visitedBy(String uid, String visitor) {
        try {
            String token = server.state().createToken(uid);
            return NetHelper.apiService.getVisitorList(token, com.velmerio.data.PageParam.Companion.firstPage()).execute()
                    .body().getData().getPageData().stream().anyMatch(v -> visitor.equals(v.getUid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the logged-in session's token to ask for the friend's complete info; a failure returns
     * false, so polling goes on.
     */
    private boolean chatted(String friend) {
        try {
            return NetHelper.apiService.queryCompleteInfo(UserSession.getToken(), friend).execute().body().getData().hasChatted();
        } catch (Exception e) {
            return false;
        }
    }
}
