/*
 * Robolectric tests that drive the dynamic feed on the main screen against a local backend, which
 * is started before each test and stopped after it. Each test logs a user in through FeedSteps,
 * gets the feed fragment, and finds rows in its adapter by the writer's uid. The tests check both
 * the rendered views and the backend state those views should change. The first test covers
 * pictures, likes, the item menu and the writer's info page. The second seeds extra news through
 * the API before launch, so that paging and likes stored on the server can be seen.
 */
package app.friend.dynamic.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velmerio.ui.main.MainActivity;
import com.velmerio.ui.main.info.FriendInfoFragment;
import com.velmerio.ui.main.publish.DynamicItemMenuPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.FeedSteps;
import app.TestSupport;
import app.databinding.DynamicNewsBinding;
import app.net.NetHelper;
import com.velmerio.data.DynamicPublishParams;
import backend.BackendServer;
import backend.BackendState;

/** Job: the dynamic feed (list with paging, pictures, likes, item menu, the writer's info). */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeedTest {

    /**
     * A new backend for each test; its state holds the seeded news that the rows and assertions
     * refer to.
     */
    private BackendServer server;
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
     * Finds seeded news by its exact description; get() throws when nothing matches, so a changed
     * seed text fails here rather than in a later assertion.
     */
    private BackendState.News seedNews(String desc) {
        return server.state().news().stream().filter(n -> desc.equals(n.newsDesc)).findFirst().get();
    }

    @Test
    public void feedListsPicturesLikesAndOpensTheMenuAndTheWriter() throws Exception {
        main = FeedSteps.startLoggedIn(server, "100005");
        MainDynamicFragment feed = FeedSteps.feed(main);
        // User 100005 sees three seeded items on the first load.
        assertEquals(3, feed.getAdapter().getNewsList().size());
        DynamicNewsBinding row = FeedSteps.row(feed, "100002");
        assertEquals("新拍的照片，好看吗", row.newsDescText.getText().toString());
        // This row's item has two pictures, so the double-picture group is shown and the
        // single-picture view is hidden.
        assertEquals(View.VISIBLE, row.doublePhotoGroup.getVisibility());
        assertEquals(View.GONE, row.singlePhoto.getVisibility());
        // the own dynamic has no chat action
        assertEquals(View.GONE, FeedSteps.row(feed, "100005").actionGroup.getVisibility());

        // Keeps the backend record so each like toggle can also be checked on the server side.
        BackendState.News news = seedNews("新拍的照片，好看吗");
        row = FeedSteps.row(feed, "100002");
        // The count changes right after the tap, and the wait then confirms that the server
        // recorded the like from 100005; the second tap reverses both.
        TestSupport.click(row.likeButton);
        assertEquals("1", row.likeCountView.getText().toString());
        TestSupport.idleUntil(() -> news.likes.contains(100005), 5_000);
        TestSupport.click(row.likeButton);
        assertEquals("0", row.likeCountView.getText().toString());
        TestSupport.idleUntil(() -> news.likes.isEmpty(), 5_000);

        // item menu → the writer's info
        TestSupport.click(row.optionButton);
        // The item menu is shown as a fragment of the main activity, and its direction text leads
        // to the writer's info page.
        DynamicItemMenuPage menu = (DynamicItemMenuPage) TestSupport.shownFragment(main);
        TestSupport.click(menu.getBinding().directionText);
        FriendInfoFragment info = (FriendInfoFragment) TestSupport.shownFragment(main);
        // The nickname is filled from a network load, so the test waits for it instead of
        // asserting at once.
        TestSupport.idleUntil(() -> "糖糖".contentEquals(info.mBinding.nickName.getText()), 10_000);
        // Two navigateUp calls pop the info page and then the menu, which brings back the feed.
        FeedSteps.nav(main).navigateUp();
        FeedSteps.nav(main).navigateUp();

        // the avatar opens the writer's info as well
        TestSupport.click(FeedSteps.row(FeedSteps.feed(main), "100001").avatar);
        FriendInfoFragment writer = (FriendInfoFragment) TestSupport.shownFragment(main);
        // The avatar tap passes the writer's uid to the info page.
        assertEquals("100001", writer.userId);
    }

    @Test
    public void likesShownFromTheServerAndTheNextPageLoadsAtTheEnd() throws Exception {
        // Adds a like by 100005 to a seeded item before login, so the liked state can only come
        // from the server's response.
        seedNews("今天的咖啡很好喝").likes.add(100005);
        String writer = server.state().createToken("100004");
        // 25 items from 100004 plus the 3 seeded items make 28; the first page holds 20, and the
        // second page adds the remaining 8.
        for (int i = 0; i < 25; i++) {
            NetHelper.apiService.publishNews(writer, new DynamicPublishParams("第" + i + "条", new String[0], "2024-06-01 10:00:00", 0)).execute();
        }
        main = FeedSteps.startLoggedIn(server, "100005");
        MainDynamicFragment feed = FeedSteps.feed(main);
        assertEquals(20, feed.getAdapter().getNewsList().size());
        // Scrolling to the last row of the first page triggers loading of the next page.
        feed.getBinding().recyclerView.scrollToPosition(19);
        TestSupport.idleUntil(() -> feed.getAdapter().getNewsList().size() == 28, 10_000);
        DynamicNewsBinding liked = FeedSteps.row(feed, "100001");
        // The liked flag follows the server's like list: it is true for 100001's item liked above,
        // which shows a count of 1, and false for 100002's untouched item.
        assertTrue(liked.getNews().isLikedFix());
        assertEquals("1", liked.likeCountView.getText().toString());
        assertFalse(FeedSteps.row(feed, "100002").getNews().isLikedFix());
    }
}
