/*
 * Opens the photo page from the personal page for user 100003, checks that an empty submit is
 * refused, and picks two gallery pictures into the first two slots before submitting. The server
 * then holds three photos, so the save keeps the photo the user already had.
 */
package com.velmerio.ui.main.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.velmerio.ui.main.setting.PersonalPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.FeedSteps;
import app.TestSupport;
import app.friend.dynamic.nav.MainMyFragment;
import app.session.UserSession;
import backend.BackendServer;
import backend.BackendState;

/** The photo page from the personal page: pick, show, upload and save. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPageTest {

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
    public void picksAndSavesPhotosKeepingTheOldOnes() throws Exception {
        MainMyFragment tab = MySteps.openMyTab(server, "100003");
        Activity main = tab.requireActivity();
        TestSupport.click(tab.getBinding().avatarImage);
        PersonalPage personal = MySteps.shown(main, PersonalPage.class);
        // Waits for the profile detail to load before opening the photo page; at the end it must
        // list all three photos.
        TestSupport.idleUntil(() -> UserSession.friendDetail != null, 5_000);
        TestSupport.click(personal.mBinding.option1View);
        PhotoPage page = MySteps.shown(main, PhotoPage.class);

        TestSupport.click(page.getBinding().submit);
        // Submitting with no picture picked only shows this toast.
        assertEquals("上传图片不能为空", TestSupport.toastText());

        FeedSteps.galleryPicture("one.png");
        TestSupport.click(page.getBinding().img1);
        FeedSteps.pickNewestPicture();
        FeedSteps.galleryPicture("two.png");
        TestSupport.click(page.getBinding().img2);
        FeedSteps.pickNewestPicture();
        // Each picked slot adds one entry to indexToUrl.
        assertEquals(2, page.indexToUrl.size());

        TestSupport.click(page.getBinding().submit);
        // Waits for both the success toast and page.locked to be cleared before reading the
        // server.
        TestSupport.idleUntil(() -> "图片上传成功".equals(TestSupport.toastText()) && !page.locked, 10_000);
        List<BackendState.Photo> photos = server.state().user("100003").photos;
        // Two new photos plus the one the user already had make three, and sequence 0 comes first.
        assertEquals(3, photos.size());
        assertEquals(0, photos.get(0).sequence);
        assertEquals(3, UserSession.friendDetail.getUserPhotos().length);
    }
}
