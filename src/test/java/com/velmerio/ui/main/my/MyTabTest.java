/*
 * Checks the my tab for user 100001, whom the backend already treats as verified: nickname, ID,
 * anchor badge, gold balance, the four social counts, and that every count and entry navigates to
 * the right place. The expected counts come from the same API the test calls with the user's
 * token, while the balance is seeded before login. The test walks the counts and entries in two
 * loops, calling navigateUp after each click to return to the tab, and ends with the two auth
 * entries, which only show a toast.
 */
package com.velmerio.ui.main.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;

import com.cyvaza.friend.R;
import com.velmerio.data.UserSocialData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.TestSupport;
import app.databinding.FragmentMainMyBinding;
import app.friend.dynamic.nav.MainMyFragment;
import app.net.NetHelper;
import backend.BackendServer;

/** The my tab: header, balance, counts and the entries to the my pages. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheHeaderBalanceAndCountsAndOpensEachEntry() throws Exception {
        // Seeded before openMyTab so the balance the tab first shows already includes it; the wait
        // below expects the text 余额 120 金币.
        server.state().addGold("100001", 120);
        MainMyFragment tab = MySteps.openMyTab(server, "100001");
        FragmentMainMyBinding b = tab.getBinding();
        Activity main = tab.requireActivity();
        // The expected counts are fetched directly from the server, so they are not hard-coded in
        // the test.
        UserSocialData counts = NetHelper.apiService.getUserSocialDataFollowCount(server.state().createToken("100001"))
                .execute().body().getData();
        // The counts and the balance are checked in one poll, so the test goes on only when both
        // are on screen.
        TestSupport.idleUntil(() -> counts.getFollowCount().equals(b.followCountText.getText().toString())
                && "余额 120 金币".equals(b.balanceText.getText().toString()), 5_000);
        assertEquals("小雨", b.nicknameText.getText().toString());
        assertEquals("ID: 100001", b.showIdText.getText().toString());
        assertEquals(View.VISIBLE, b.anchorBadge.getVisibility());
        assertEquals("已认证", b.realAuthState.getText().toString());
        assertEquals(View.VISIBLE, b.identityAuthState.getVisibility());
        assertEquals(counts.getVisitCount(), b.visitCountText.getText().toString());
        assertEquals(counts.getFenCount(), b.fansCountText.getText().toString());
        assertEquals(counts.getFriendCount(), b.friendCountText.getText().toString());

        NavController nav = MySteps.nav(main);
        // Clicking count i opens visitorListFragment with list_type i: 0 for visits, 1 for
        // follows, 2 for fans and 3 for friends.
        for (int i = 0; i < 4; i++) {
            // The binding is looked up again on every pass, since the views from the previous pass
            // may belong to a view the navigation destroyed.
            FragmentMainMyBinding shown = MySteps.myTab(main).getBinding();
            View[] lists = {shown.visitCountText, shown.followCountText, shown.fansCountText, shown.friendCountText};
            TestSupport.click(lists[i]);
            assertEquals(R.id.visitorListFragment, nav.getCurrentDestination().getId());
            assertEquals(i, nav.getCurrentBackStackEntry().getArguments().getInt("list_type"));
            nav.navigateUp();
        }
        // pages[i] is where entries[i] must lead; the avatar and the nickname both open
        // personalPage, so it appears twice.
        int[] pages = {R.id.personalPage, R.id.personalPage, R.id.payFragment, R.id.walletPage, R.id.settingFragment};
        for (int i = 0; i < pages.length; i++) {
            FragmentMainMyBinding shown = MySteps.myTab(main).getBinding();
            View[] entries = {shown.avatarImage, shown.nicknameText, shown.payEntry, shown.walletEntry, shown.settingEntry};
            TestSupport.click(entries[i]);
            assertEquals(pages[i], nav.getCurrentDestination().getId());
            nav.navigateUp();
        }
        // this user is verified already: the auth entries only say so
        FragmentMainMyBinding again = MySteps.myTab(main).getBinding();
        // The toasts are checked first, and the destination is checked last to confirm that
        // neither click left mainFragment.
        TestSupport.click(again.realAuthEntry);
        assertEquals("已经真人认证", TestSupport.toastText());
        TestSupport.click(again.identityAuthEntry);
        assertEquals("已经实名认证", TestSupport.toastText());
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
    }
}
