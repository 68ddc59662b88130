/*
 * Checks the report page against a backend that each test starts, logged in as 100005. A report
 * made from a friend's menu is filled in, given a picture, sent and read back from the backend.
 * Empty text and then a missing picture are refused in that order, each with its own toast. The
 * dynamic and chat entries only check the type and respondent that they pass in page.args, without
 * sending anything.
 */
package com.velmerio.ui.main.jubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmerio.data.DynamicNews;
import com.velmerio.ui.main.MainActivity;
import com.velmerio.ui.main.chat.ChatMenuPage;
import com.velmerio.ui.main.chat.ChatPage;
import com.velmerio.ui.main.info.DetailMenuPage;
import com.velmerio.ui.main.info.FriendInfoFragment;
import com.velmerio.ui.main.publish.DynamicItemMenuPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.FeedSteps;
import app.TestSupport;
import app.friend.dynamic.nav.MainDynamicFragment;
import app.databinding.PublishBaseBinding;
import backend.BackendServer;
import backend.BackendState;

/** Job: the report page; rules: text and picture required, the report type of each entry (0 friend, 1 dynamic, 2 chat). */
@RunWith(RobolectricTestRunner.class)
public class JuBaoPageTest {

    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        main = FeedSteps.startLoggedIn(server, "100005");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens uid's info page, then its menu, then the report item; the shown fragment is returned
     * as the report page.
     */
    private JuBaoPage fromFriendMenu(String uid) {
        FriendInfoFragment info = FeedSteps.openFriendInfo(main, uid);
        TestSupport.click(info.mBinding.menu);
        TestSupport.click(((DetailMenuPage) TestSupport.shownFragment(main)).getBinding().juBaoText);
        return (JuBaoPage) TestSupport.shownFragment(main);
    }

    @Test
    public void reportWithTextAndPictureIsSubmittedThenBack() throws Exception {
        JuBaoPage page = fromFriendMenu("100002");
        PublishBaseBinding b = page.mBinding;
        b.editText.setText("发广告");
        // The counter shows the typed length against a 200 limit: three characters give "3/200".
        assertEquals("3/200", b.editTextCount.getText().toString());
        // A picture named shot.png is put in the gallery first, so picking with the first image
        // slot has something to choose.
        FeedSteps.galleryPicture("shot.png");
        FeedSteps.pick(b.image1);
        TestSupport.click(b.publishText);
        // Sending uploads the picture before posting the report, so this polls until the backend
        // holds a report.
        TestSupport.idleUntil(() -> !server.state().reports().isEmpty(), 10_000);
        BackendState.Report report = server.state().reports().get(0);
        assertEquals("发广告", report.reason);
        // A report from a friend's page has type 0, with the friend's uid as the respondent.
        assertEquals(0, report.reporterType);
        assertEquals("100002", report.respondent);
        // The screenshot must be the key of a file uploaded to the backend.
        assertTrue(server.state().uploadedKeys().contains(report.screenshots.get(0)));
        // On success the page goes back to the friend's info page and shows a toast.
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof FriendInfoFragment, 5_000);
        assertEquals("举报成功", TestSupport.toastText());
    }

    @Test
    public void textThenPictureAreRequired() throws Exception {
        PublishBaseBinding b = fromFriendMenu("100002").mBinding;
        // The text is checked before the picture, and after both refusals no report has reached
        // the backend.
        TestSupport.click(b.publishText);
        assertEquals("请填写举报内容", TestSupport.toastText());
        b.editText.setText("骚扰");
        TestSupport.click(b.publishText);
        assertEquals("请选择图片或者截图", TestSupport.toastText());
        assertTrue(server.state().reports().isEmpty());
    }

    @Test
    public void aDynamicIsReportedWithTypeOne() {
        MainDynamicFragment feed = FeedSteps.feed(main);
        // The dynamic is found before its menu is opened, because a dynamic's respondent is its
        // news id, not its author's uid.
        DynamicNews news = feed.getAdapter().getNewsList().stream().filter(n -> "100002".equals(n.getUid())).findFirst().get();
        TestSupport.click(FeedSteps.row(feed, "100002").optionButton);
        TestSupport.click(((DynamicItemMenuPage) TestSupport.shownFragment(main)).getBinding().directionButton);
        JuBaoPage page = (JuBaoPage) TestSupport.shownFragment(main);
        assertEquals(1, page.args.getType());
        assertEquals(news.getNewsId(), page.args.getRespondent());
    }

    @Test
    public void aChatIsReportedWithTypeTwo() {
        TestSupport.click(FeedSteps.openFriendInfo(main, "100002").mBinding.btChat);
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof ChatPage, 5_000);
        // The right group of the chat title bar opens the chat menu, whose report button leads
        // here.
        TestSupport.click(((ChatPage) TestSupport.shownFragment(main)).mBinding.chatLayout.getTitleBar().getRightGroup());
        TestSupport.click(((ChatMenuPage) TestSupport.shownFragment(main)).mBinding.btnReport);
        JuBaoPage page = (JuBaoPage) TestSupport.shownFragment(main);
        assertEquals(2, page.args.getType());
        // A chat report has type 2, with the friend's uid as the respondent.
        assertEquals("100002", page.args.getRespondent());
    }
}
