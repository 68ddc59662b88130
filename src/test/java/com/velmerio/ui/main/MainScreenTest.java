package com.velmerio.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.IMStore;
import com.velmerio.ui.main.recom.RecommendPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.TestSupport;
import app.friend.recommend.TabItemView;
import app.net.NetHelper;
import app.session.UserSession;
import backend.BackendServer;

/** Job 7: the main screen, recommend page first, then the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    BackendServer server;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        IMStore.reset();
        // The device plays the voice files; here each one is a 5 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A logged-in user (as the login or start flow leaves the session) opens the main screen. */
    static MainActivity openMain(BackendServer server, String uid) throws Exception {
        UserSession.token = server.state().createToken(uid);
        UserSession.userId = uid;
        UserSession.userDetail = NetHelper.apiService.getUserInfo(UserSession.token).execute().body().getData();
        IMStore.login(uid);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.shownFragment(activity);
    }

    /** MainFragment, also while a popup dialog shows over it. */
    MainFragment main() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                return (MainFragment) f;
            }
        }
        return null;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recommendPageComesFirstThenMainShowsFourTabs() throws Exception {
        activity = openMain(server, "100005");
        RecommendPage page = (RecommendPage) shown();
        TestSupport.idleUntil(() -> page.pagerAdapter.getItemCount() > 0, 10_000);
        assertEquals("糖糖", page.pagerAdapter.items.get(0).getNickname());
        assertEquals(page.pagerAdapter.getItemCount(), page.headerAdapter.getItemCount());

        click(page.getBinding().selfText);
        MainFragment main = main();
        TabLayout tabs = main.getBinding().tabLayout;
        assertEquals(4, tabs.getTabCount());
        String[] labels = {"首页", "动态", "消息", "我的"};
        for (int i = 0; i < 4; i++) {
            TabItemView item = (TabItemView) tabs.getTabAt(i).getCustomView();
            assertEquals(labels[i], item.label.getText().toString());
        }
        // Each tab shows its page.
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            int index = i;
            TestSupport.idleUntil(() -> main.getChildFragmentManager().findFragmentByTag("f" + index) != null
                    && main.getChildFragmentManager().findFragmentByTag("f" + index).isResumed(), 5_000);
        }
        assertTrue(main.getChildFragmentManager().findFragmentByTag("f2") instanceof app.friend.dynamic.nav.MainMessageFragment);
    }
}
