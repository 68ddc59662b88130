/*
 * Robolectric tests of the main screen's home tab and messages tab against a local backend, with
 * the IM store reset and media given a fixed duration. openTabs records both daily popups for the
 * user, opens main and leaves the recommend page, so each test starts on MainFragment. tab selects
 * a tab and waits until its child fragment, tagged "f" plus the index, is resumed. Reflection
 * helpers read private fields (loadJob, isLoading, the refresh listener) to check paging and to
 * trigger a refresh the way a pull would. Assertions compare the adapter's items, the navigation
 * back stack, and backend state such as chats and greeting records.
 */
package com.velmerio.ui.main;

import static app.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.velmerio.data.HomeDataFilter;
import com.velmerio.data.HomeUsersLists;
import com.velmerio.ui.WebFragment;
import com.velmerio.ui.main.home.HomeSelectDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import app.TestSupport;
import app.common.LiveDataHolder;
import app.databinding.HomeUsersBaseBinding;
import app.friend.coupon.SayHelloToAllDialog;
import app.friend.dynamic.nav.MainDynamicFragment;
import app.friend.dynamic.nav.MainHomeFragment;
import app.friend.dynamic.nav.MainMessageFragment;
import app.friend.recommend.TabItemView;
import app.net.NetHelper;
import app.session.UserSession;
import backend.BackendServer;
import kotlinx.coroutines.Job;

/** The home tab (list, paging, refresh, filter, greet, banner) and the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMessagesTest {

    BackendServer server;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        IMStore.reset();
        // Every media source reports a 5000 ms duration with no preparation delay, so players on
        // these screens can prepare without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The tabs of a user who has seen today's popups; the recommend page is left for main. */
    MainFragment openTabs(String uid) throws Exception {
        // Popup records 1 and 2 are submitted with this user's token before main opens.
        String token = server.state().createToken(uid);
        NetHelper.apiService.submitPopupRecord(token, 1).execute();
        NetHelper.apiService.submitPopupRecord(token, 2).execute();
        activity = MainScreenTest.openMain(server, uid);
        // The recommend page shows once a day; from it the user goes on to main.
        TestSupport.leaveRecommendPage(activity);
        return (MainFragment) TestSupport.shownFragment(activity);
    }

    Fragment tab(MainFragment main, int index) {
        main.getBinding().tabLayout.getTabAt(index).select();
        // The child fragment is looked up by its tag and returned only once it has resumed, after
        // the tab switch has settled.
        TestSupport.idleUntil(() -> main.getChildFragmentManager().findFragmentByTag("f" + index) != null
                && main.getChildFragmentManager().findFragmentByTag("f" + index).isResumed(), 5_000);
        return main.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /**
     * Idles first, so a pending navigation is already reflected; the nav host is taken to be the
     * activity's first fragment.
     */
    NavBackStackEntry current() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((NavHostFragment) activity.getSupportFragmentManager().getFragments().get(0)).getNavController().getCurrentBackStackEntry();
    }

    /**
     * Scrolls the row into place and idles, so a view holder exists for the position; the row's
     * binding is stored as the item view's tag.
     */
    static HomeUsersBaseBinding row(MainHomeFragment home, int position) {
        home.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeUsersBaseBinding) home.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    /**
     * Reads only fields declared on the owner's own class, not on its superclasses, making the
     * field accessible first.
     */
    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static void refresh(MainHomeFragment home) throws Exception {
        // What a pull on the list does: the refresh layout calls its listener.
        SwipeRefreshLayout layout = home.binding.refreshView;
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(layout, "mListener")).onRefresh();
        TestSupport.idleUntil(() -> !layout.isRefreshing(), 10_000);
    }

    @Test
    public void homeListPagesRefreshesAndOpensAUser() throws Exception {
        MainHomeFragment home = (MainHomeFragment) tab(openTabs("100005"), 0);
        // The first page holds 20 users.
        TestSupport.idleUntil(() -> home.adapter.items.size() == 20, 10_000);
        // Binding the last rows of a page loads the next one.
        row(home, 19);
        // The backend has 25 users in all, so the second page adds 5 and the adapter reports no
        // further page.
        TestSupport.idleUntil(() -> home.adapter.items.size() == 25, 10_000);
        assertFalse(home.adapter.getHasNextPage());

        home.binding.recyclerView.scrollToPosition(0);
        // A refresh reloads page one, so the list shrinks back to 20.
        refresh(home);
        assertEquals(20, home.adapter.items.size());

        HomeUsersLists user = home.adapter.items.get(0);
        // Tapping a name opens the info page, with that user's uid passed as the "user_id"
        // argument.
        click(row(home, 0).nameText);
        assertEquals(R.id.friendInfoFragment, current().getDestination().getId());
        assertEquals(user.getUid(), current().getArguments().getString("user_id"));
    }

    @Test
    public void pagingLoadsOnePageAtATime() throws Exception {
        MainHomeFragment home = (MainHomeFragment) tab(openTabs("100005"), 0);
        TestSupport.idleUntil(() -> home.adapter.items.size() == 20, 10_000);
        home.setupRecyclerViewData(2);
        Job first = (Job) field(home, "loadJob");
        // A second request while page 2 is loading keeps the same loadJob instead of starting
        // another one.
        home.setupRecyclerViewData(2);
        assertSame(first, field(home, "loadJob"));
        TestSupport.idleUntil(() -> first.isCompleted() && home.adapter.items.size() == 25, 10_000);
        // Both the job and the isLoading flag must clear before a new request can start a new job.
        TestSupport.idleUntil(() -> {
            try {
                return !(Boolean) field(home, "isLoading");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 5_000);
        // Requesting page 3 starts a new job; the count, checked at once, is still 25.
        home.setupRecyclerViewData(3);
        assertNotSame(first, field(home, "loadJob"));
        assertEquals(25, home.adapter.items.size());
    }

    @Test
    public void filterDialogSendsItsValuesAndReloadsTheList() throws Exception {
        MainHomeFragment home = (MainHomeFragment) tab(openTabs("100005"), 0);
        TestSupport.idleUntil(() -> home.adapter.items.size() == 20, 10_000);
        click(home.binding.filterButton);
        HomeSelectDialog dialog = (HomeSelectDialog) TestSupport.shownFragment(activity);
        click(dialog.getBinding().sexGirl);
        click(dialog.getBinding().authPass);
        // Drag the upper age bound to the middle of the bar.
        View bar = dialog.getBinding().seekBar;
        // A tap down and up at half the bar's width moves the upper age bound; the lower bound
        // stays 18 and the upper one lands below 40.
        float x = bar.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        assertEquals(18, dialog.minAge);
        assertTrue(dialog.maxAge < 40);
        int maxAge = dialog.maxAge;
        click(dialog.getBinding().confirmFilter);

        // Waits for the new filter and the reloaded list; every item must match sex 2, auth 1 and
        // the age range chosen in the dialog.
        TestSupport.idleUntil(() -> home.filter != null && !home.adapter.items.isEmpty(), 10_000);
        assertEquals(2, home.filter.getSex());
        assertEquals(1, home.filter.getAuth());
        for (HomeUsersLists u : home.adapter.items) {
            assertEquals(2, u.getSex());
            assertEquals(1, u.getRealAuthStatus());
            assertTrue(u.getAge() >= 18 && u.getAge() <= maxAge);
        }
        // The dialog opens again with the chosen values.
        click(home.binding.filterButton);
        HomeSelectDialog again = (HomeSelectDialog) TestSupport.shownFragment(activity);
        assertTrue(again.getBinding().sexGirl.isSelected());
        assertTrue(again.getBinding().authPass.isSelected());
        // The range text joins the minimum and maximum with a hyphen, for example "18-29" for a
        // maximum of 29.
        assertEquals("18-" + maxAge, again.getBinding().ageRangeText.getText().toString());
    }

    @Test
    public void aNewFilterReplacesAPageStillLoadingForTheOldOne() throws Exception {
        MainHomeFragment home = (MainHomeFragment) tab(openTabs("100005"), 0);
        TestSupport.idleUntil(() -> home.adapter.items.size() == 20, 10_000);
        // Page 2 of the unfiltered list is on its way when the user confirms a filter.
        home.setupRecyclerViewData(2);
        // The filter is posted straight to the "home_select_key" LiveData, which the home fragment
        // observes.
        LiveDataHolder.getInstance().getLiveData("home_select_key").setValue(new HomeDataFilter(2, 1, null, null));
        TestSupport.idleUntil(() -> home.adapter.nextPage > 0, 10_000);
        // nextPage 2 shows that the filtered first page is the one that landed; had the old page 2
        // landed, unfiltered users would fail the loop below.
        assertEquals(2, home.adapter.nextPage);
        for (HomeUsersLists u : home.adapter.items) {
            assertEquals(2, u.getSex());
            assertEquals(1, u.getRealAuthStatus());
        }
    }

    @Test
    public void greetingAUserIsRecordedAndHeldForADay() throws Exception {
        MainHomeFragment home = (MainHomeFragment) tab(openTabs("100005"), 0);
        TestSupport.idleUntil(() -> home.adapter.items.size() == 20, 10_000);
        HomeUsersLists user = home.adapter.items.get(1);
        String uid = user.getUid();
        // One tap sends exactly one greeting, and the backend then records a chat between 100005
        // and that user.
        click(row(home, 1).avatarImg);
        assertEquals(1, MainScreenTest.greetingsTo(uid).size());
        TestSupport.idleUntil(() -> server.state().hasChatted("100005", uid), 5_000);

        // Again at once: held back.
        click(row(home, 1).avatarImg);
        // The held-back greeting shows a toast and sends nothing more.
        TestSupport.idleUntil(() -> "近期已经和ta打过招呼了".equals(TestSupport.toastText()), 5_000);
        assertEquals(1, MainScreenTest.greetingsTo(uid).size());

        // A new home tab knows the greeting from the records of the last 24 hours.
        TestSupport.idleUntil(() -> MainScreenTest.helloRecordUids().contains(uid), 5_000);
        // A second openTabs builds a new home fragment, whose adapter fills sayHelloIds from the
        // greeting records.
        MainHomeFragment fresh = (MainHomeFragment) tab(openTabs("100005"), 0);
        TestSupport.idleUntil(() -> fresh.adapter.sayHelloIds.contains(uid) && fresh.adapter.items.size() == 20, 10_000);
        // The greeted user's position in the new list is found by uid.
        int at = -1;
        for (int i = 0; i < fresh.adapter.items.size(); i++) {
            if (fresh.adapter.items.get(i).getUid().equals(uid)) {
                at = i;
            }
        }
        click(row(fresh, at).avatarImg);
        // A tap on the new list is also held back, so the count stays at one.
        assertEquals(1, MainScreenTest.greetingsTo(uid).size());
    }

    @Test
    public void batchGreetingIsForAnchorsOnceInTwentyMinutes() throws Exception {
        // User 100001 sees the batch-greeting group; user 100005, checked at the end, does not.
        MainHomeFragment home = (MainHomeFragment) tab(openTabs("100001"), 0);
        assertEquals(View.VISIBLE, home.binding.broadcastGroup.getVisibility());
        click(home.binding.broadcastIcon);
        SayHelloToAllDialog confirm = (SayHelloToAllDialog) home.getParentFragmentManager().findFragmentByTag("HelloDialog2");
        // The confirm dialog's subtitle sends the batch greeting: 100005 receives one greeting,
        // and the send time is saved under "sayHelloTime".
        click(confirm.getBinding().subtitleText);
        TestSupport.idleUntil(() -> server.state().hasChatted("100001", "100005"), 10_000);
        assertEquals(1, MainScreenTest.greetingsTo("100005").size());
        TestSupport.idleUntil(() -> SPUtils.getInstance("info").getLong("sayHelloTime", 0) > 0, 5_000);

        click(home.binding.broadcastIcon);
        // A second tap within the interval only shows the wait toast.
        assertEquals("还有20分钟才可以再次批量打招呼", TestSupport.toastText());

        MainHomeFragment other = (MainHomeFragment) tab(openTabs("100005"), 0);
        assertEquals(View.GONE, other.binding.broadcastGroup.getVisibility());
    }

    @Test
    public void dynamicTabBannerOpensItsPage() throws Exception {
        MainDynamicFragment dynamic = (MainDynamicFragment) tab(openTabs("100005"), 1);
        // The banner needs an adapter and two real items before its image can be searched for.
        TestSupport.idleUntil(() -> dynamic.getBinding().banner.getAdapter() != null
                && dynamic.getBinding().banner.getRealCount() == 2, 10_000);
        // The search returns null until the banner has bound a clickable page.
        TestSupport.idleUntil(() -> clickable(dynamic.getBinding().banner) != null, 5_000);
        click(clickable(dynamic.getBinding().banner));
        WebFragment web = (WebFragment) TestSupport.shownFragment(activity);
        assertTrue(shadowOf(web.getWebView()).getLastLoadedUrl().endsWith("h5/welcome.html"));
    }

    /**
     * Depth-first search: checks the view itself, then its children in index order, and returns
     * the first ImageView that has a click listener, or null if none has.
     */
    static ImageView clickable(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void messagesTabListsConversationsWithUnreadAndOpensTheChat() throws Exception {
        MainFragment main = openTabs("100005");
        // An incoming message from 100002 raises the unread dot on the messages tab before the tab
        // is opened.
        IMStore.deliverIncoming("100002", "在吗");
        TabItemView messagesTab = (TabItemView) main.getBinding().tabLayout.getTabAt(2).getCustomView();
        TestSupport.idleUntil(() -> messagesTab.unreadDot.getVisibility() == View.VISIBLE, 5_000);

        MainMessageFragment messages = (MainMessageFragment) tab(main, 2);
        // The list view's first child holds the rows; each row has a text group (name, then last
        // message) followed by the unread count.
        ViewGroup list = (ViewGroup) messages.getBinding().conversationList.getChildAt(0);
        TestSupport.idleUntil(() -> list.getChildCount() == 1, 5_000);
        ViewGroup conversation = (ViewGroup) list.getChildAt(0);
        ViewGroup texts = (ViewGroup) conversation.getChildAt(0);
        assertEquals("糖糖", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("在吗", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals("1", ((TextView) conversation.getChildAt(1)).getText().toString());

        click(conversation);
        // Tapping the row opens the chat page, with a ChatInfo carrying the peer's id and name.
        assertEquals(R.id.chatPage, current().getDestination().getId());
        ChatInfo info = (ChatInfo) current().getArguments().getParcelable("chat_info");
        assertEquals("100002", info.getId());
        assertEquals("糖糖", info.getChatName());

        // Marking the conversation read clears the unread dot.
        IMStore.markRead("100002");
        TestSupport.idleUntil(() -> messagesTab.unreadDot.getVisibility() == View.GONE, 5_000);
    }
}
