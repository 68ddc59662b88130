/*
 * End-to-end Robolectric flows through the settings page and the pages its rows open. startAs
 * saves a backend token and uid into the "info" preferences and records the day's popups through
 * the API. It then launches LoadingActivity, follows it to the main screen and selects the my tab.
 * Helpers idle the main looper before reading the shown fragment, wait with a 10 s limit, and
 * confirm choices in AlertDialog number pickers. Tests check the UI, the fake backend's user
 * records and the per-user "setting-<uid>" preferences. setUp clears the cached anchor level and
 * call price so each test's settings page must load its own.
 */
package com.velmerio.ui.main.setting;

import static app.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;
import com.velmerio.data.BlackCustom;
import com.velmerio.data.CustomInfo;
import com.velmerio.data.SettingDataHelper;
import com.velmerio.ui.WebFragment;
import com.velmerio.ui.loading.LoadingActivity;
import com.velmerio.ui.main.MainFragment;
import com.velmerio.ui.login.LoginActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.TestSupport;
import app.friend.dynamic.nav.MainMyFragment;
import app.net.NetHelper;
import app.session.UserSession;
import backend.BackendServer;
import backend.BackendState;

/** The settings page and its rows, price setting, the user lists and the black list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {

    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        // Tests end by reading IMStore's login user and black list, so the store is reset before
        // each one.
        IMStore.reset();
        // the recommend page plays the users' voices
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
        // settingsFrom waits for the anchor level to become non-null. Clearing it here means only
        // the current test's settings page can satisfy that wait.
        SettingDataHelper.Companion.getINS().setAnchorLevel(null);
        SettingDataHelper.Companion.getINS().setCallPrice(null);
    }

    @After
    public void tearDown() {
        server.stop();
        // Drops the Glide singleton so the next test builds a fresh one, rather than reusing one
        // tied to this test's application and cache.
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * Starts the app from the launcher with the user's session saved (today's popups seen) and
     * opens the my tab.
     */
    private MainMyFragment startAs(String uid) throws Exception {
        // The token is issued by the fake backend for this uid, so the app's calls with it act as
        // that user.
        String token = server.state().createToken(uid);
        NetHelper.apiService.submitPopupRecord(token, 1).execute();
        NetHelper.apiService.submitPopupRecord(token, 2).execute();
        // The third argument makes SPUtils commit synchronously, so the values are on disk before
        // LoadingActivity reads them.
        SPUtils.getInstance("info").put("token", token, true);
        SPUtils.getInstance("info").put("uid", uid, true);
        // the screens started before this start (the main screen's permission request) are not followed
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Follows the launch chain for up to 15 s and keeps whichever activity it settles on.
        // nav(), shown() and back() all use that activity.
        activity = TestSupport.follow(Robolectric.buildActivity(LoadingActivity.class).setup().get(), 15_000);
        // The activities started by the new screen are drained here, so that after log-out the
        // next started activity is the login screen.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        TestSupport.leaveRecommendPage(activity);
        return myTab();
    }

    private MainMyFragment myTab() {
        MainFragment main = (MainFragment) shown();
        // Tab index 3 is the my tab. The wait requires its fragment, tagged "f3", to exist and be
        // resumed before its binding is used.
        main.getBinding().tabLayout.getTabAt(3).select();
        waitFor(() -> main.getChildFragmentManager().findFragmentByTag("f3") != null
                && main.getChildFragmentManager().findFragmentByTag("f3").isResumed());
        return (MainMyFragment) main.getChildFragmentManager().findFragmentByTag("f3");
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host);
    }

    private SettingFragment openSettings(String uid) throws Exception {
        return settingsFrom(startAs(uid));
    }

    private SettingFragment settingsFrom(MainMyFragment my) {
        click(my.getBinding().settingEntry);
        SettingFragment settings = (SettingFragment) shown();
        // the price rows read what the settings page caches
        waitFor(() -> SettingDataHelper.Companion.getINS().getAnchorLevel() != null);
        return settings;
    }

    private Fragment shown() {
        // Idling first lets pending fragment transactions and posted UI work finish, so the
        // fragment returned is the one the last action led to.
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.shownFragment(activity);
    }

    private static void waitFor(BooleanSupplier cond) {
        TestSupport.idleUntil(cond, 10_000);
    }

    /**
     * Lets the looper run for the given wall-clock time. The limit is 5 s longer so idleUntil
     * cannot time out first. Tests use it to show that something did not happen.
     */
    private static void pause(long ms) {
        long until = System.currentTimeMillis() + ms;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > until, ms + 5_000);
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.toastText();
    }

    /** Picks the row showing text on the open picker's first wheel and confirms. */
    private static void pick(String text) {
        // Finds the first NumberPicker in the latest dialog, moves it to the row whose displayed
        // value equals the text, then presses the positive button.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker wheel = TestSupport.find(dialog.getWindow().getDecorView(), NumberPicker.class, null);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(text));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BackendState.User user(String uid) {
        return server.state().user(uid);
    }

    @Test
    public void settingsRowsOpenTheirPagesClearTheCacheAndLogOut() throws Exception {
        // The Glide disk-cache folder gets a 2048-byte file, so the cache size is non-zero before
        // the clear.
        File glideCache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        glideCache.mkdirs();
        Files.write(new File(glideCache, "cached-image").toPath(), new byte[2048]);
        SettingFragment settings = openSettings("100005");
        // the image cache holds the avatars the main screen loaded, and this file
        waitFor(() -> settings.binding.tvCacheSize.getText().toString().matches("\\d+\\.\\d\\dKB"));
        click(settings.binding.settingClearPicCache);
        waitFor(() -> settings.binding.tvCacheSize.getText().toString().equals("0.0Byte"));
        assertFalse(new File(glideCache, "cached-image").exists());

        // price setting: a normal user gets the page without call prices; each switch is saved as itself
        click(settings.binding.settingCharge);
        // User 100005 is a normal user, so the charge row opens the page without call prices.
        PriceSetNorPage price = (PriceSetNorPage) shown();
        waitFor(() -> price.getPrivacy() != null);
        assertEquals("0 金币/条", price.mBinding.text2.getText().toString());
        // a visible user's switch is on, under a label that says so
        assertTrue(price.mBinding.switch2.isChecked());
        assertEquals("可见", ((TextView) price.mBinding.getRoot().findViewById(R.id.key_hide_switch)).getText().toString());
        // switch4 is toggled and label1 saves. The backend then holds videoAccept 0 and
        // phoneAccept 1, each written from its own switch.
        click(price.mBinding.switch4);
        click(price.mBinding.label1);
        waitFor(() -> shown() instanceof SettingFragment);
        assertEquals("隐私设置成功", toast());
        assertEquals(0, user("100005").videoAccept);
        assertEquals(1, user("100005").phoneAccept);

        click(settings.binding.settingLoginPasswd);
        ChangePasswordPage password = (ChangePasswordPage) shown();
        click(password.binding.iconBack);

        // video beauty: three levels, committed per user, then reset
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        click(settings.binding.settingBeauty);
        VideoBeautySetPage beauty = (VideoBeautySetPage) shown();
        beauty.binding.seekBar1.setProgress(3);
        beauty.binding.seekBar2.setProgress(5);
        beauty.binding.seekBar3.setProgress(7);
        click(beauty.requireView().findViewById(R.id.bottom_commit));
        assertEquals("已保存", toast());
        waitFor(() -> shown() instanceof SettingFragment);
        SPUtils levels = SPUtils.getInstance("setting-100005");
        // The three bar values are stored, in bar order, under per-user keys in the
        // "setting-100005" file.
        assertEquals(Arrays.asList(3, 5, 7), Arrays.asList(levels.getInt("beauty_beauty"), levels.getInt("beauty_white"), levels.getInt("beauty_red")));
        click(settings.binding.settingBeauty);
        VideoBeautySetPage again = (VideoBeautySetPage) shown();
        assertEquals(5, again.binding.seekBar2.getProgress());
        // Reset zeroes the bar, the stored value and the level reported by the page's call object.
        click(again.requireView().findViewById(R.id.button_reset));
        assertEquals(0, again.binding.seekBar2.getProgress());
        assertEquals(0, levels.getInt("beauty_white"));
        assertEquals(0, again.avCall.getBeautyLevel(3));
        click(again.binding.previewImage);

        click(settings.binding.settingBlackList);
        assertTrue(shown() instanceof BlackListPage);
        back();

        // The two arrays are parallel. Each link must load a URL ending in its page name, and
        // back() returns to the settings page between links.
        int[] links = {R.id.setting_user_agreement, R.id.setting_user_privacy, R.id.setting_about};
        String[] pages = {"user.html", "privacy.html", "about.html"};
        for (int i = 0; i < links.length; i++) {
            click(settings.binding.getRoot().findViewById(links[i]));
            WebFragment web = (WebFragment) shown();
            assertTrue(shadowOf(web.getWebView()).getLastLoadedUrl().endsWith("/" + pages[i]));
            back();
        }

        click(settings.binding.settingUnsubscribe);
        assertTrue(shown() instanceof AccountUnsubscribePage);
        back();

        click(((SettingFragment) shown()).binding.settingLoginOut);
        // This is the login intent only because startAs drained the earlier starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // the cleared token is stored in the background; the next start reads it from there
        waitFor(() -> SPUtils.getInstance("info").getString("token").isEmpty());
        waitFor(() -> IMStore.getLoginUser() == null);
    }

    @Test
    public void anchorPriceSettingLoadsAndSavesEachValueInItsField() throws Exception {
        // User 100001 is an anchor, so the charge row opens the page with call prices, loaded with
        // their stored values.
        SettingFragment settings = openSettings("100001");
        click(settings.binding.settingCharge);
        PriceSetPage page = (PriceSetPage) shown();
        waitFor(() -> page.getBinding().tvVideoPrice.getText().toString().equals("1500 金币/分"));
        assertEquals("1000 金币/分", page.getBinding().tvAudioPrice.getText().toString());
        assertEquals("200 金币/条", page.getBinding().tvMessagePrice.getText().toString());
        assertTrue(page.getBinding().switchAudio.isChecked());
        assertTrue(page.getBinding().switchVideo.isChecked());

        click(page.getBinding().layoutVideoPrice);
        // Picking 2500 on the video wheel updates the label at once. The backend changes only on
        // submit.
        pick("2500");
        assertEquals("2500 金币/分", page.getBinding().tvVideoPrice.getText().toString());
        // Audio is switched off before submit. The backend must then show phoneAccept 0, video
        // still accepted at 2500, and the audio price unchanged at 1000.
        click(page.getBinding().switchAudio);
        click(page.getBinding().btnSubmit);
        waitFor(() -> shown() instanceof SettingFragment);
        assertEquals("隐私设置成功", toast());
        BackendState.User anchor = user("100001");
        assertEquals(0, anchor.phoneAccept);
        assertEquals(1, anchor.videoAccept);
        assertEquals(2500, anchor.videoPrice);
        assertEquals(1000, anchor.phonePrice);
    }

    @Test
    public void callPricesNeedAnAnchorRank() throws Exception {
        // Rank 0 is set on the backend before login. The audio and video rows are hidden, and
        // tapping the price opens no picker dialog.
        user("100003").anchorRank = 0;
        SettingFragment settings = openSettings("100003");
        click(settings.binding.settingCharge);
        PriceSetPage page = (PriceSetPage) shown();
        waitFor(() -> page.getBinding().tvMessagePrice.getText().toString().equals("200 金币/条"));
        assertEquals(View.INVISIBLE, page.getBinding().layoutAudioPrice.getVisibility());
        assertEquals(View.INVISIBLE, page.getBinding().layoutVideoPrice.getVisibility());
        click(page.getBinding().tvVideoPrice);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        back();

        // The rank is raised and settings are reopened through the my tab, so the page reloads the
        // anchor level. The wait confirms the cache now holds rank 1.
        user("100003").anchorRank = 1;
        click(settings.binding.iconBack);
        SettingFragment reopened = settingsFrom(myTab());
        waitFor(() -> SettingDataHelper.Companion.getINS().getAnchorLevel().getAnchorRank() == 1);
        click(reopened.binding.settingCharge);
        PriceSetPage ranked = (PriceSetPage) shown();
        assertEquals(View.VISIBLE, ranked.getBinding().layoutVideoPrice.getVisibility());
        waitFor(() -> ranked.getBinding().tvVideoPrice.getText().toString().equals("1000 金币/分"));
        click(ranked.getBinding().tvAudioPrice);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void passwordChangeChecksTheInputAndTheSmsCode() throws Exception {
        SettingFragment settings = openSettings("100005");
        click(settings.binding.settingLoginPasswd);
        ChangePasswordPage page = (ChangePasswordPage) shown();
        // Five characters are below the 6–18 length rule.
        page.binding.nameInput.setText("abc12");
        click(page.binding.submitButton);
        assertEquals("密码长度不正确， 请输入6 - 18位密码", toast());
        page.binding.nameInput.setText("newpass1");
        // A code typed before any was requested is rejected with the request-first message.
        page.binding.identityCodeInput.setText("1234");
        click(page.binding.submitButton);
        assertEquals("请先获取验证码", toast());

        click(page.binding.verCodeButton);
        // authMsg is set once the request returns, and the button then counts down, showing "59 秒"
        // one tick later.
        waitFor(() -> page.authMsg != null);
        waitFor(() -> page.binding.verCodeButton.getText().toString().equals("59 秒"));
        // The fake backend keeps the captcha it sent to this user's phone number, and the last
        // step submits that code.
        String code = server.state().lastCaptcha("13800000005");
        // Three digits fail the format check before any code comparison.
        page.binding.identityCodeInput.setText("123");
        click(page.binding.submitButton);
        assertEquals("请输入正确的验证码", toast());

        // a code that does not match the one sent changes nothing
        page.binding.identityCodeInput.setText(code.equals("0000") ? "1111" : "0000");
        click(page.binding.submitButton);
        // After 1.5 s the password is still the seeded one and the page has not left. This shows
        // the wrong code was refused.
        pause(1_500);
        assertEquals("123456", user("100005").password);
        assertTrue(shown() instanceof ChangePasswordPage);

        page.binding.identityCodeInput.setText(code);
        click(page.binding.submitButton);
        waitFor(() -> shown() instanceof SettingFragment);
        assertEquals("密码修改成功", toast());
        assertEquals("newpass1", user("100005").password);
    }

    @Test
    public void unsubscribeWaitsFiveSecondsThenLogsOffAndLeaves() throws Exception {
        SettingFragment settings = openSettings("100006");
        click(settings.binding.settingUnsubscribe);
        AccountUnsubscribePage page = (AccountUnsubscribePage) shown();
        // The agree button starts a 5-second countdown. A click during it does not log off, and
        // 1.5 s later the label shows 1 to 4 seconds.
        assertEquals("我同意注销(5S)", page.binding.btnAgree.getText().toString());
        click(page.binding.btnAgree);
        pause(1_500);
        assertFalse(user("100006").loggedOff);
        assertTrue(page.binding.btnAgree.getText().toString().matches("我同意注销\\([1-4]S\\)"));

        // Once the label drops its seconds, a click logs the user off and starts the login screen.
        waitFor(() -> page.binding.btnAgree.getText().toString().equals("我同意注销"));
        click(page.binding.btnAgree);
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda store the started intent for the checks after the wait.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(user("100006").loggedOff);
        // the cleared token is stored in the background; the next start reads it from there
        waitFor(() -> SPUtils.getInstance("info").getString("token").isEmpty());
        waitFor(() -> IMStore.getLoginUser() == null);
    }

    @Test
    public void notifySwitchIsStoredPerUser() throws Exception {
        openSettings("100005");
        nav().navigate(R.id.action_setting_to_message_set);
        MessageSetPage page = (MessageSetPage) shown();
        assertTrue(page.binding.switchNotify.isChecked());
        click(page.binding.switchNotify);
        // The switch is stored as "NotifySwitch" in the user's own settings file, with true as the
        // default.
        waitFor(() -> !SPUtils.getInstance("setting-100005").getBoolean("NotifySwitch", true));
        click(page.binding.iconView);
        nav().navigate(R.id.action_setting_to_message_set);
        assertFalse(((MessageSetPage) shown()).binding.switchNotify.isChecked());
        back();
        // Waiting for both uid and token to be empty lets the next openSettings start as a
        // different user.
        click(((SettingFragment) shown()).binding.settingLoginOut);
        waitFor(() -> SPUtils.getInstance("info").getString("uid").isEmpty() && SPUtils.getInstance("info").getString("token").isEmpty());

        openSettings("100006");
        nav().navigate(R.id.action_setting_to_message_set);
        // User 100006's file has no such key, so the switch shows the default, on.
        assertTrue(((MessageSetPage) shown()).binding.switchNotify.isChecked());
    }

    @Test
    public void blackListUnblocksRowByRowAndUserListsShowEachTab() throws Exception {
        openSettings("100005");
        String token = UserSession.getToken();
        for (String uid : new String[]{"100004", "100006"}) {
            // Both users are blocked on the backend and in the IM black list, so the page lists
            // two rows.
            NetHelper.apiService.blockUser(token, 1, uid).execute();
        }
        V2TIMManager.getFriendshipManager().addToBlackList(Arrays.asList("100004", "100006"), null);
        click(((SettingFragment) shown()).binding.settingBlackList);
        BlackListPage black = (BlackListPage) shown();
        waitFor(() -> black.adapter.getItemCount() == 2);
        RecyclerView list = black.binding.listView;
        // The list must be measured and laid out, or it creates no view holders to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // This row view is captured before the first delete. Clicking it afterwards removes the
        // remaining user, 100006.
        View secondRow = list.findViewHolderForAdapterPosition(1).itemView;
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_del));
        waitFor(() -> black.adapter.getItemCount() == 1);
        assertEquals("已删除", toast());
        assertEquals("100006", ((BlackCustom) black.adapter.items.get(0)).getBlockUid());
        click(secondRow.findViewById(R.id.tv_del));
        waitFor(() -> black.adapter.getItemCount() == 0);
        assertFalse(server.state().isBlocking("100005", "100004"));
        assertFalse(server.state().isBlocking("100005", "100006"));
        waitFor(() -> IMStore.getBlackList().isEmpty());
        back();
        back();

        // The two backs return to the main screen. myTab() reselects the my tab, whose visit count
        // opens the lists on tab 0.
        click(myTab().getBinding().visitCountText);
        VisitorListFragment lists = (VisitorListFragment) shown();
        assertEquals(0, lists.initialTab);
        // Expected uids per tab, sorted, matched against the adapter through uids() so server
        // order does not matter.
        String[][] expected = {{"100002", "100003"}, {"100001", "100003"}, {"100001", "100002"}, {"100001"}};
        for (int tab = 0; tab < 4; tab++) {
            lists.binding.tabLayout.getTabAt(tab).select();
            // A final copy of the loop index for the lambda. The wait also requires currentTab to
            // match, so stale items from the previous tab cannot pass.
            int t = tab;
            waitFor(() -> uids(lists.adapter.items).equals(Arrays.asList(expected[t])) && lists.currentTab == t);
        }
        RecyclerView rows = lists.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The first row of the last tab is 100001. Its avatar opens the friend info page with that
        // user_id.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.head_img));
        assertEquals(R.id.friendInfoFragment, nav().getCurrentDestination().getId());
        assertEquals("100001", shown().requireArguments().getString("user_id"));
    }

    /**
     * Casts each item to CustomInfo and returns the uids sorted.
     */
    private static List<String> uids(List<?> items) {
        return items.stream().map(i -> ((CustomInfo) i).getUid()).sorted().collect(Collectors.toList());
    }
}
