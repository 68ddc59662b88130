/*
 * Robolectric tests drive the picture-post page from the feed of a logged-in main screen. Each
 * test gets a fresh backend from setUp, which also signs in user 100005. openPublish then clicks
 * the feed's subtitle and hands back the page binding, so the test can fill the text field and
 * picture slots directly. Assertions check the page (slot visibility, the counter, toasts, the
 * spinner) and also what the backend stored (news entries and uploaded keys). tearDown stops the
 * server so no state carries into the next test.
 */
package com.velmerio.ui.main.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvaza.friend.R;
import com.velmerio.ui.main.MainActivity;
import com.velmerio.ui.main.MainFragment;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.FeedSteps;
import app.TestSupport;
import app.friend.dynamic.nav.MainDynamicFragment;
import app.databinding.PicSelectBinding;
import backend.BackendServer;
import backend.BackendState;

/** Job: publish a dynamic with pictures; rules: text length, picture count, upload failure. */
@RunWith(RobolectricTestRunner.class)
public class DynamicPublishPageTest {

    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        // The main screen is kept in a field because openPublish and the fragment checks read the
        // shown fragment from it.
        main = FeedSteps.startLoggedIn(server, "100005");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits up to 5 s for the page to become the shown fragment before casting it, because the
     * click only starts the navigation.
     */
    private PicSelectBinding openPublish() {
        TestSupport.click(FeedSteps.feed(main).getBinding().subtitleText);
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof DynamicPublishPage, 5_000);
        return ((DynamicPublishPage) TestSupport.shownFragment(main)).mBinding;
    }

    @Test
    public void publishWithPicturesUploadsAndGoesBackToTheFeed() throws Exception {
        // The count is taken first so that the later check proves exactly one entry was added,
        // whatever the backend was seeded with.
        int before = server.state().news().size();
        // The gallery picture is put in place before each pick; the third test's path checks show
        // that a pick takes the picture added last.
        FeedSteps.galleryPicture("a.png");
        PicSelectBinding page = openPublish();
        page.editText.setText("周末去爬山");
        FeedSteps.pick(page.picSelectOne);
        // Filling the first slot reveals the second slot, the next one a picture can go into.
        assertEquals(View.VISIBLE, page.picSelectTwo.getVisibility());
        // Clicking the count view submits the post. The wait allows 15 s because the picture
        // upload and the publish call both go through the backend before the page returns to the
        // main fragment.
        TestSupport.click(page.textCount);
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof MainFragment, 15_000);
        // The newest entry is the last one in the backend's list.
        BackendState.News news = server.state().news().get(server.state().news().size() - 1);
        assertEquals(before + 1, server.state().news().size());
        assertEquals("周末去爬山", news.newsDesc);
        assertEquals(1, news.newsPhotoArray.size());
        // The stored photo key must be one of the uploaded keys, which ties the post to the upload
        // rather than to a local path.
        assertTrue(server.state().uploadedKeys().contains(news.newsPhotoArray.get(0)));
        assertFalse(main.isFinishing());
        // back on the feed, which shows the new dynamic first
        MainDynamicFragment feed = FeedSteps.feed(main);
        // The feed refreshes asynchronously, so the test polls until its first row carries the new
        // text.
        TestSupport.idleUntil(() -> "周末去爬山".equals(feed.getAdapter().getNewsList().get(0).getNewsDesc()), 10_000);
    }

    @Test
    public void textAndPictureAreRequiredAndTheTextStopsAt200() throws Exception {
        FeedSteps.galleryPicture("a.png");
        PicSelectBinding page = openPublish();
        // With neither text nor picture, the picture message comes first, so the picture check
        // runs before the text check.
        TestSupport.click(page.textCount);
        assertEquals("请选择图片", TestSupport.toastText());
        FeedSteps.pick(page.picSelectOne);
        TestSupport.click(page.textCount);
        assertEquals("请输入描述", TestSupport.toastText());
        // Builds a 250-character string by replacing the NUL chars of a fresh array. The field
        // keeps only 200 of them, and the counter shows the same cap.
        page.editText.setText(new String(new char[250]).replace('\0', '字'));
        assertEquals(200, page.editText.length());
        assertEquals("200/200", page.textView.getText().toString());
    }

    @Test
    public void threePicturesAtMostAndRemovingOneRepacksTheSlots() throws Exception {
        File a = FeedSteps.galleryPicture("a.png");
        PicSelectBinding page = openPublish();
        FeedSteps.pick(page.picSelectOne);
        File b = FeedSteps.galleryPicture("b.png");
        FeedSteps.pick(page.picSelectTwo);
        File c = FeedSteps.galleryPicture("c.png");
        FeedSteps.pick(page.picSelectThree);
        assertEquals(c.getPath(), page.picSelectThree.getPicPath());

        // Deleting the first slot shifts b and c forward by one slot. The third slot is then empty
        // but still visible, so it can take a new picture.
        TestSupport.click(page.picSelectOne.findViewById(R.id.delete_icon));
        assertEquals(b.getPath(), page.picSelectOne.getPicPath());
        assertEquals(c.getPath(), page.picSelectTwo.getPicPath());
        assertEquals(null, page.picSelectThree.getPicPath());
        assertEquals(View.VISIBLE, page.picSelectThree.getVisibility());
        assertFalse(a.getPath().equals(page.picSelectTwo.getPicPath()));
    }

    @Test
    public void anUploadFailureStopsTheSpinnerAndSaysSo() throws Exception {
        File picture = FeedSteps.galleryPicture("gone.png");
        PicSelectBinding page = openPublish();
        page.editText.setText("看海");
        FeedSteps.pick(page.picSelectOne);
        // Deleting the file after it was picked leaves the page holding a path that can no longer
        // be uploaded, which forces the upload failure.
        assertTrue(picture.delete());
        TestSupport.click(page.textCount);
        TestSupport.idleUntil(() -> "图片上传失败".equals(TestSupport.toastText()), 10_000);
        // After the failure the spinner is gone, the page stays on screen, and the backend holds
        // no entry with this text.
        assertEquals(View.GONE, page.loadingView.getVisibility());
        assertTrue(TestSupport.shownFragment(main) instanceof DynamicPublishPage);
        assertEquals(0, server.state().news().stream().filter(n -> "看海".equals(n.newsDesc)).count());
    }
}
