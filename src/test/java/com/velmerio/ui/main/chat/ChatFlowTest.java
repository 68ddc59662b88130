/*
 * Robolectric tests of the chat page, reached the way a user does: LoadingActivity with a saved
 * session, the recommend page, the main screen's messages tab, and a conversation with PEER that
 * the peer opened. setUp resets static caches to process-start values, since statics such as
 * CouponManager, IntimacyManager and UserSession keep values between tests in the same JVM. start
 * also submits both popup records so no popups block the flow, while launch alone lets the coupon
 * and say-hello popups show for the coupon tests. Most view lookups go by displayed text through
 * textView and texts, and chat traffic is read back from IMStore's message list for PEER. The
 * tests cover sending text, banned words, free-message coupons, the intimacy threshold, the chat
 * menu, phrases, gifts, calls and intimacy dialogs.
 */
package com.velmerio.ui.main.chat;

import static app.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.velmerio.ui.WebFragment;
import com.velmerio.ui.loading.LoadingActivity;
import com.velmerio.ui.main.MainActivity;
import com.velmerio.ui.main.MainFragment;
import com.velmerio.ui.main.recom.RecommendPage;
import com.velmerio.ui.main.dialog.IntimacylDialog;
import com.velmerio.ui.main.dialog.SayHelloDialog;
import com.velmerio.ui.main.dialog.YouHuiQuanDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.TestSupport;
import app.databinding.DeleteTextBaseBinding;
import app.datastore.CouponManager;
import app.datastore.IntimacyManager;
import app.datastore.PhraseCache;
import app.friend.coupon.IntimacyUpdateDialog;
import app.friend.dynamic.nav.MainMessageFragment;
import app.net.NetHelper;
import app.session.UserSession;
import backend.BackendServer;
import com.velmerio.data.GiftSentParam;

/** The chat page, its menu, phrases, gifts, calls, coupons and intimacy. */
@RunWith(RobolectricTestRunner.class)
public class ChatFlowTest {

    /**
     * The user the app logs in as; the server seeds this account's nickname and balance.
     */
    private static final String ME = "100005";
    /**
     * The peer of every chat except the call test; deliver, sent and last all work on this
     * conversation.
     */
    private static final String PEER = "100001";

    private BackendServer server;
    /**
     * Set by launch; nav, shown and mainFragment all read it, so launch must run first.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        IMStore.reset();
        // The call implementation holds a shared instance; resetting it keeps call state from one
        // test out of the next.
        TRTCAVCallImpl.reset();
        // the recommend page plays the users' voice clips
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
        // what a new process starts with
        CouponManager.cachedCoupon = null;
        // Clears the cached free-message count so the chat's coupon notice depends only on this
        // test's server.
        TestSupport.unset(CouponManager.INSTANCE.getMsgCouponNum());
        // openChat waits for this map to gain the peer's entry, so it must start empty or that
        // wait would pass at once.
        IntimacyManager.intimacyByUid.clear();
        // MainActivity fetches 2, so setting 1 here lets launch's wait on 2 prove that the fetch
        // happened.
        UserSession.intimacyThreshold = 1;
    }

    @After
    public void tearDown() throws Exception {
        // Stops the test server at the end of each test.
        server.stop();
        // lets requests still on their way end before the next test clears the app's caches
        Thread.sleep(300);
    }

    // ------------------------------------------------------------------ the chat page

    @Test
    public void chatPageShowsTheConversationAndSendsText() throws Exception {
        start(ME);
        // The gift text holds bold tags; the chat draws it as plain text, as the assertion on the
        // gift line below checks.
        deliver(JYCustomMessage.Companion.newHelloMsg(PEER, "小雨", ME, "想认识你"));
        deliver(JYCustomMessage.Companion.newGiftMsg(1, "玫瑰", "<b>小雨</b> 赠送了一个 <b>玫瑰</b> 给 阿杰"));
        // a control message is handled, not drawn
        deliver(new JYCustomMessage(1, new MessageContent(1, "refresh"), System.currentTimeMillis(), 0, null, 1));
        // openChat also delivers the peer's opening message, which is why that text is in the chat
        // too.
        ChatPage page = openChat(PEER, "小雨");

        // Only views that are shown are collected, so hidden text would not count.
        List<String> texts = texts(page.mBinding.chatLayout);
        assertTrue(texts.contains("小雨"));
        // The intimacy level badge; with no gifts exchanged it reads level 0.
        assertTrue(texts.contains("Lv.0"));
        assertTrue(texts.contains("在吗"));
        assertTrue(texts.contains("想认识你"));
        assertTrue(texts.contains("小雨 赠送了一个 玫瑰 给 阿杰"));
        // The control message's content never appears as a bubble.
        assertFalse(texts.contains("refresh"));
        assertEquals(View.VISIBLE, button(page, "常用语").getVisibility());

        // type puts the text into the input field and taps send; the message goes into PEER's
        // conversation as the user's own.
        type(page, "晚上好");
        V2TIMMessage last = last();
        assertTrue(last.isSelf());
        assertEquals("晚上好", last.getTextElem().getText());
        assertTrue(texts(page.mBinding.chatLayout).contains("晚上好"));
    }

    @Test
    public void bannedWordIsRefused() throws Exception {
        start(ME);
        ChatPage page = openChat(PEER, "小雨");
        // The text contains a word from the short-word list that MainActivity fetched, so sending
        // is refused with a toast.
        type(page, "加我微信号吧");
        assertEquals("请勿发送包含违法、涉黄、低俗、辱骂他人等词语的消息", TestSupport.toastText());
        // Nothing of the user's own reaches the conversation.
        assertTrue(sent().isEmpty());
    }

    @Test
    public void freeMessageCountGoesDownWithEachMessage() throws Exception {
        // Seeds 6 free messages on the server before launch, so the app loads that count.
        server.state().user(ME).msgCoupons = 6;
        start(ME);
        ChatPage page = openChat(PEER, "小雨");
        // The coupon notice is found by its text and shows only while free messages remain.
        TextView notice = textView(page.mBinding.chatLayout, "优惠券");
        TestSupport.idleUntil(() -> notice.getVisibility() == View.VISIBLE, 10_000);

        type(page, "你好");
        // After one message the toast reports 6 − 1 = 5 left.
        assertEquals("您的免费聊天消息仅剩5条，快去充值吧", TestSupport.toastText());
        // Five more messages use up the rest: 6 in all, leaving 0, so the notice hides.
        for (int i = 0; i < 5; i++) {
            type(page, "第" + i + "条");
        }
        TestSupport.idleUntil(() -> notice.getVisibility() == View.GONE, 5_000);
        assertEquals(6, sent().size());
    }

    @Test
    public void numberIsBlockedBelowTheIntimacyThreshold() throws Exception {
        start(ME);
        ChatPage page = openChat(PEER, "小雨");
        // A phone number with intimacy at level 0, below the threshold of 2, opens the intimacy
        // dialog instead of sending.
        type(page, "13912345678");
        assertTrue(shown() instanceof IntimacylDialog);
        assertTrue(sent().isEmpty());
    }

    @Test
    public void numberIsSentAboveTheIntimacyThreshold() throws Exception {
        start(ME);
        // two gifts of 50 gold lift the intimacy score to 100: level 2, the threshold
        for (int i = 0; i < 2; i++) {
            // Sent synchronously through the API before the chat opens, so the level fetched on
            // opening already includes both gifts.
            NetHelper.apiService.sendGift(UserSession.token, new GiftSentParam(2, 1, PEER, "chat")).execute();
        }
        ChatPage page = openChat(PEER, "小雨");
        // The badge reflects the level reached by the two gifts.
        assertTrue(texts(page.mBinding.chatLayout).contains("Lv.2"));
        type(page, "13912345678");
        assertEquals("13912345678", last().getTextElem().getText());
    }

    // ------------------------------------------------------------------ the chat menu

    @Test
    public void chatMenuPinsReportsAndBlocks() throws Exception {
        start(ME);
        ChatPage page = openChat(PEER, "小雨");
        // The title bar's right group opens the chat menu.
        click(page.mBinding.chatLayout.getTitleBar().getRightGroup());
        click(((ChatMenuPage) shown()).mBinding.btnTop);
        assertEquals("已置顶", TestSupport.toastText());
        // openChat makes the only conversation, so index 0 is PEER's.
        assertTrue(IMStore.getConversations().get(0).isPinned());

        click(page.mBinding.chatLayout.getTitleBar().getRightGroup());
        click(((ChatMenuPage) shown()).mBinding.btnReport);
        // Reporting navigates to the report page with type 2 and PEER as the respondent.
        assertEquals(R.id.juBaoPage, nav().getCurrentDestination().getId());
        Bundle args = nav().getCurrentBackStackEntry().getArguments();
        assertEquals(2, args.getInt("type"));
        assertEquals(PEER, args.getString("respondent"));

        // Returns to the chat and idles so the menu opens over the chat page again.
        nav().navigateUp();
        idle();
        click(page.mBinding.chatLayout.getTitleBar().getRightGroup());
        click(((ChatMenuPage) shown()).mBinding.btnBlock);
        // Blocking waits for the server's answer, so the toast is polled; then both the IM
        // blacklist and the server hold PEER.
        TestSupport.idleUntil(() -> "拉黑成功".equals(TestSupport.toastText()), 5_000);
        assertTrue(IMStore.getBlackList().contains(PEER));
        assertTrue(server.state().isBlocking(ME, PEER));
    }

    // ------------------------------------------------------------------ phrases

    @Test
    public void phrasesAreListedAddedDeletedAndPicked() throws Exception {
        start(ME);
        // Added on the server before the chat opens, so the phrase list starts with one entry.
        NetHelper.apiService.addUserPhrases(UserSession.token, "在忙吗").execute();
        ChatPage page = openChat(PEER, "小雨");

        click(button(page, "常用语"));
        PhrasePage phrases = (PhrasePage) shown();
        TestSupport.idleUntil(() -> phrases.getMAdapter().getItemCount() == 1, 5_000);

        // The title text opens the add page; saving returns to a list that holds two phrases.
        click(phrases.mBinding.titleText);
        PhraseAddPage add = (PhraseAddPage) shown();
        add.mBinding.input.setText("周末一起看电影");
        click(add.mBinding.save);
        TestSupport.idleUntil(() -> shown() instanceof PhrasePage && ((PhrasePage) shown()).getMAdapter().getItemCount() == 2, 5_000);
        PhrasePage list = (PhrasePage) shown();

        // Deleting row 0 removes it from the adapter at once; the server follows asynchronously
        // and keeps only the new phrase, so row 0 was the pre-added one.
        click(row(list, 0).deleteIcon);
        assertEquals(1, list.getMAdapter().getItemCount());
        TestSupport.idleUntil(() -> server.state().phrasesOf(ME).size() == 1, 5_000);
        assertEquals("周末一起看电影", server.state().phrasesOf(ME).get(0));

        // Tapping a phrase's text sends it into the chat and returns to the chat page.
        click(row(list, 0).deleteText);
        TestSupport.idleUntil(() -> shown() instanceof ChatPage && !sent().isEmpty(), 5_000);
        assertEquals("周末一起看电影", last().getTextElem().getText());
    }

    // ------------------------------------------------------------------ gifts

    @Test
    public void giftSheetSendsTheChosenGift() throws Exception {
        start(ME);
        ChatPage page = openChat(PEER, "小雨");
        GiftPage sheet = openGifts(page);
        assertEquals("热门", sheet.mBinding.giftLayout.mTabLayout.getTabAt(0).getText().toString());
        // Picks the first gift in the grid; the title text then sends it.
        click(gift(sheet, 0));
        click(sheet.mBinding.titleText);
        TestSupport.idleUntil(() -> "礼物赠送成功".equals(TestSupport.toastText()) && shown() instanceof ChatPage, 5_000);

        // 4990 is the balance the server is expected to hold after the gift's cost is deducted.
        assertEquals(4990, server.state().user(ME).goldCoin);
        JYCustomMessage sent = new Gson().fromJson(new String(last().getCustomElem().getData()), JYCustomMessage.class);
        // The sent custom message is parsed back from its JSON; a gift carries msgType 4.
        assertEquals(4, sent.msgType);
        assertTrue(texts(page.mBinding.chatLayout).contains("阿杰 赠送了一个 玫瑰 给 小雨"));
        // Reopening the sheet is expected to refresh the cached account info, which then shows the
        // same balance as the server.
        openGifts(page);
        TestSupport.idleUntil(() -> UserSession.accountInfo.getValue().getGoldCoin() == 4990, 5_000);
    }

    @Test
    public void giftIsRefusedWhenTheBalanceIsShort() throws Exception {
        // This account does not have enough gold for the gift.
        start("100006");
        ChatPage page = openChat(PEER, "小雨");
        GiftPage sheet = openGifts(page);
        // the recharge link opens the pay dialog
        click(sheet.mBinding.priceText);
        // The price text opens the pay dialog; going up returns to the gift sheet.
        assertEquals(R.id.payDialogPage, nav().getCurrentDestination().getId());
        nav().navigateUp();
        idle();

        click(gift(sheet, 0));
        click(sheet.mBinding.titleText);
        TestSupport.idleUntil(() -> "账户余额不足".equals(TestSupport.toastText()), 5_000);
        // After the refusal the app moves to the pay dialog by itself, and no message is sent.
        TestSupport.idleUntil(() -> nav().getCurrentDestination().getId() == R.id.payDialogPage, 5_000);
        assertTrue(sent().isEmpty());
    }

    // ------------------------------------------------------------------ call from chat

    @Test
    public void callFromChatRunsTheChecksAndStartsTheCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions up front lets the permission check pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        start(ME);
        // 安然 takes voice calls (1000 gold a minute) but no video calls
        ChatPage page = openChat("100003", "安然");
        // Both the friend's call prices and a valid account must be loaded before the call buttons
        // run their checks.
        TestSupport.idleUntil(() -> page.getFriendPrice() != null && UserSession.accountInfo.getValue().getValid(), 5_000);

        click(button(page, "视频通话"));
        // The peer does not accept video calls, so only a toast follows.
        assertEquals("对方关闭了视频接听开关", TestSupport.toastText());

        click(button(page, "语音通话"));
        // (the main screen's own permission request may have started an activity before)
        Intent[] started = new Intent[1];
        // Each poll takes the next started activity, skipping any started earlier, until the audio
        // call activity appears.
        TestSupport.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(TRTCAudioCallActivity.class.getName()), 5_000);
        // Robolectric does not launch started activities, so the call screen is built here from
        // its intent.
        Robolectric.buildActivity(TRTCAudioCallActivity.class, started[0]).setup();
        idle();
        TRTCAVCallImpl call = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(app);
        // The shared call instance ends up connected to the called user.
        assertEquals(TRTCAVCallImpl.STATE_CONNECTED, call.getCallState());
        assertEquals("100003", call.getCalledUserIds().get(0));
    }

    // ------------------------------------------------------------------ coupons and intimacy

    @Test
    public void couponIsClaimedAndItsNoticeShowsInTheChat() throws Exception {
        // launch without start, so no popup is on record and the coupon dialog shows first.
        launch(ME, server.state().createToken(ME));
        TestSupport.idleUntil(() -> shown() instanceof YouHuiQuanDialog, 10_000);
        click(((YouHuiQuanDialog) shown()).binding.contentText);
        TestSupport.idleUntil(() -> "优惠券领取成功".equals(TestSupport.toastText()), 5_000);
        // The claim fills the cached coupon with 20 free messages.
        TestSupport.idleUntil(() -> CouponManager.cachedCoupon != null && CouponManager.cachedCoupon.getMsgCouponNum() == 20, 5_000);
        TestSupport.idleUntil(() -> shown() instanceof SayHelloDialog, 10_000);
        // Dismisses the say-hello popup that follows the coupon dialog.
        nav().navigateUp();

        ChatPage page = openChat(PEER, "小雨");
        TextView notice = textView(page.mBinding.chatLayout, "优惠券");
        // The free-message notice shows in the chat, fed by the claimed coupon.
        TestSupport.idleUntil(() -> notice.getVisibility() == View.VISIBLE, 5_000);
    }

    @Test
    public void aCouponClaimThatTheServerRefusesIsReportedAsFailed() throws Exception {
        launch(ME, server.state().createToken(ME));
        TestSupport.idleUntil(() -> shown() instanceof YouHuiQuanDialog, 10_000);
        // already claimed on another device
        server.state().user(ME).couponReceived = true;
        // The server has been set to refuse the claim, so the app reports failure.
        click(((YouHuiQuanDialog) shown()).binding.contentText);
        TestSupport.idleUntil(() -> "优惠券领取失败".equals(TestSupport.toastText()), 5_000);
    }

    @Test
    public void intimacyLevelUpMessageShowsItsDialog() throws Exception {
        start(ME);
        // An intimacy-update message for PEER at level 3, its content packed as JSON inside the
        // custom message.
        deliver(new JYCustomMessage(6, new MessageContent(7, new Gson().toJson(
                new IntimacyUpdateContent(PEER, "小雨", "", 3))), System.currentTimeMillis(), 0, null, 1));
        // The level-up dialog is added to the activity's fragment manager under this tag, not
        // through navigation.
        TestSupport.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("intimacy update") != null, 5_000);
        IntimacyUpdateDialog dialog = (IntimacyUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("intimacy update");
        // Idles so the dialog's views are bound before its text is read.
        idle();
        assertEquals("恭喜！亲密值升至3级，达成新里程碑！", dialog.getBinding().nameText.getText().toString());
    }

    @Test
    public void intimacyDialogFromTheChatOpensItsLinks() throws Exception {
        start(ME);
        ChatPage page = openChat(PEER, "小雨");
        // Like a phone number, this text is held back below the threshold and opens the intimacy
        // dialog.
        type(page, "520");
        // The label opens the web page for the intimacy levels; the URL is passed in the task_url
        // argument.
        click(((IntimacylDialog) shown()).getBinding().labelText);
        assertTrue(shown() instanceof WebFragment);
        assertTrue(nav().getCurrentBackStackEntry().getArguments().getString("task_url").contains("friendlevel"));

        // back from the web page to the chat
        click(((WebFragment) shown()).backIcon);
        // The web page's back icon returns to the chat page.
        assertTrue(shown() instanceof ChatPage);
        type(page, "520");
        // The dialog's value text opens the gift sheet for PEER.
        click(((IntimacylDialog) shown()).getBinding().valueText);
        GiftPage sheet = (GiftPage) shown();
        assertEquals(PEER, sheet.friendUid);
    }

    // ------------------------------------------------------------------ helpers

    /** A user who has seen today's popups starts the app from the launcher and goes on to main. */
    private void start(String uid) throws Exception {
        // Submitting popup records 1 and 2 first means neither popup shows after launch.
        String token = server.state().createToken(uid);
        NetHelper.apiService.submitPopupRecord(token, 1).execute();
        NetHelper.apiService.submitPopupRecord(token, 2).execute();
        launch(uid, token);
    }

    /** Starts the app from the launcher with a saved session and leaves the recommend page for main. */
    private void launch(String uid, String token) {
        // The loading screen reads the session from these preferences; true makes the writes
        // synchronous, so they are stored before it starts.
        SPUtils.getInstance("info").put("token", token, true);
        SPUtils.getInstance("info").put("uid", uid, true);
        // Follows the app from the loading screen until MainActivity is started, allowing up to 15
        // s.
        main = (MainActivity) TestSupport.follow(Robolectric.buildActivity(LoadingActivity.class).setup().get(), 15_000);
        // the chat limit and the banned words that MainActivity fetches
        TestSupport.idleUntil(() -> UserSession.intimacyThreshold == 2 && !PhraseCache.shortWords.isEmpty(), 10_000);
        // Waits for recommend items, then leaves the recommend page for the main screen.
        TestSupport.idleUntil(() -> shown() instanceof RecommendPage && ((RecommendPage) shown()).pagerAdapter.getItemCount() > 0, 10_000);
        click(((RecommendPage) shown()).getBinding().selfText);
    }

    /** The peer writes first; the user opens the conversation from the messages tab. */
    private ChatPage openChat(String peer, String name) {
        // An incoming message creates the conversation row that is tapped below.
        IMStore.deliverIncoming(peer, "在吗");
        MainFragment tabs = mainFragment();
        // Tab 2 is the messages tab; its page must be resumed before its list is searched.
        tabs.getBinding().tabLayout.getTabAt(2).select();
        TestSupport.idleUntil(() -> tabs.getChildFragmentManager().findFragmentByTag("f2") != null
                && tabs.getChildFragmentManager().findFragmentByTag("f2").isResumed(), 5_000);
        MainMessageFragment messages = (MainMessageFragment) tabs.getChildFragmentManager().findFragmentByTag("f2");
        // The row is found by the peer's name once the conversation list has loaded.
        TestSupport.idleUntil(() -> textView(messages.getBinding().conversationList, name) != null, 5_000);
        View row = textView(messages.getBinding().conversationList, name);
        // The name text itself is not clickable, so the loop climbs to the clickable ancestor that
        // opens the chat.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        click(row);
        ChatPage page = (ChatPage) shown();
        // Opening the chat fetches the peer's intimacy; waiting for it keeps the level badge and
        // number checks stable.
        TestSupport.idleUntil(() -> IntimacyManager.intimacyByUid.containsKey(peer), 5_000);
        return page;
    }

    /** MainFragment, also while a dialog shows over it. */
    private MainFragment mainFragment() {
        idle();
        // Searches the nav host's children, so MainFragment is found even while a dialog
        // destination shows over it.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                return (MainFragment) f;
            }
        }
        // Throws instead of returning null, so a test fails where the main screen is missing.
        throw new AssertionError("main screen not shown");
    }

    private NavController nav() {
        // Navigation uses the controller of the activity's nav host.
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
    }

    private Fragment shown() {
        // Idles first so pending navigation and fragment transactions are committed.
        idle();
        return TestSupport.shownFragment(main);
    }

    private static void idle() {
        // Runs every task already due on the main looper; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void deliver(JYCustomMessage message) {
        // The message is sent as JSON from PEER, then the looper is idled so the app handles it.
        IMStore.deliverIncomingCustom(PEER, new Gson().toJson(message));
        idle();
    }

    private static List<V2TIMMessage> sent() {
        // Keeps only the user's own messages in PEER's conversation.
        List<V2TIMMessage> mine = new ArrayList<>();
        for (V2TIMMessage m : IMStore.getMessages(PEER)) {
            if (m.isSelf()) {
                mine.add(m);
            }
        }
        return mine;
    }

    private static V2TIMMessage last() {
        List<V2TIMMessage> messages = IMStore.getMessages(PEER);
        // Throws IndexOutOfBoundsException when the conversation is empty, so callers first make
        // sure a message exists.
        return messages.get(messages.size() - 1);
    }

    private static void type(ChatPage page, String text) {
        ViewGroup input = page.mBinding.chatLayout.getInputLayout();
        // The first EditText under the input layout is the text field.
        TestSupport.find(input, EditText.class, null).setText(text);
        // The send button is found by its text, so typing always goes through the same tap a user
        // makes.
        click(button(page, "发送"));
    }

    private static Button button(ChatPage page, String text) {
        // Looked up by text in the input layout; if the matching view is not a Button, the cast
        // throws.
        Button button = (Button) textView(page.mBinding.chatLayout.getInputLayout(), text);
        assertTrue("no button " + text, button != null);
        return button;
    }

    private GiftPage openGifts(ChatPage page) {
        click(button(page, "礼物"));
        GiftPage sheet = (GiftPage) shown();
        // The sheet is ready once both gift tabs are loaded.
        TestSupport.idleUntil(() -> sheet.mBinding.giftLayout.mTabLayout.getTabCount() == 2, 5_000);
        return sheet;
    }

    private static GiftView gift(GiftPage sheet, int position) {
        RecyclerView grid = sheet.mBinding.giftLayout.mRecyclerView;
        // Measuring and laying out the grid at 1080 × 1920 px makes the RecyclerView create view
        // holders; a position outside that area has none and the lookup returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return (GiftView) grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static DeleteTextBaseBinding row(PhrasePage page, int position) {
        RecyclerView list = page.mBinding.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Each row keeps its binding in the item view's tag.
        return (DeleteTextBaseBinding) list.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    /**
     * Returns the first view, depth-first from root, whose text equals the given text, hidden
     * views included, or null if none matches.
     */
    private static TextView textView(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, all);
        for (TextView view : all) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    private static List<String> texts(View root) {
        List<TextView> all = new ArrayList<>();
        collect(root, all);
        List<String> texts = new ArrayList<>();
        for (TextView view : all) {
            // Unlike textView, only views that are shown are kept.
            if (view.isShown()) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Collects in pre-order: a parent comes before its children, so textView finds the outermost
     * match first.
     */
    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
