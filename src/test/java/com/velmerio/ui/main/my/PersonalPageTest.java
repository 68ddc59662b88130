/*
 * Edits the profile on the personal page of user 100001 and saves it, then checks the values the
 * server stored and the ones it passes to the IM store. setUp logs in and opens the my tab before
 * every test, and openPersonalPage reaches the page by clicking the avatar. Picker dialogs are
 * driven through MySteps.pick, which turns named NumberPicker wheels to given rows and confirms.
 * The tests cover editing every field, the newest selectable birthday, and a save that changes
 * only two fields.
 */
package com.velmerio.ui.main.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velmerio.ui.main.setting.ChangeNicknamePage;
import com.velmerio.ui.main.setting.PersonalPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.FeedSteps;
import app.TestSupport;
import app.friend.dynamic.nav.MainMyFragment;
import backend.BackendServer;
import backend.BackendState;
import com.tencent.imsdk.v2.IMStore;

/** The personal page, its pickers and sub pages, and save. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {

    private BackendServer server;
    private Activity main;
    private MainMyFragment tab;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        // The user is the same for every test, so unedited values can be checked against what the
        // backend holds for 100001.
        tab = MySteps.openMyTab(server, "100001");
        main = tab.requireActivity();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PersonalPage openPersonalPage() {
        // The avatar on the my tab opens the personal page.
        TestSupport.click(tab.getBinding().avatarImage);
        return MySteps.shown(main, PersonalPage.class);
    }

    @Test
    public void editsEveryFieldAndSavesThem() throws Exception {
        PersonalPage page = openPersonalPage();

        // nickname through the change-name page and its result
        TestSupport.click(page.mBinding.nameItem);
        ChangeNicknamePage nickPage = MySteps.shown(main, ChangeNicknamePage.class);
        nickPage.getBinding().nameEdit.setText("新昵称");
        TestSupport.click(nickPage.getBinding().saveText);
        // The page is looked up again after returning, since the fragment shown may be a new
        // instance.
        page = MySteps.shown(main, PersonalPage.class);
        assertEquals("新昵称", page.mBinding.nicknameView.getText().toString());

        // text sign through the text sign page and its result
        TestSupport.click(page.mBinding.option4View);
        TextSignPage signPage = MySteps.shown(main, TextSignPage.class);
        signPage.getBinding().editText.setText("喜欢旅行");
        TestSupport.click(signPage.getBinding().saveButton);
        page = MySteps.shown(main, PersonalPage.class);
        // Once a sign is set, setView shows 已设置 instead of the sign text.
        assertEquals("已设置", page.mBinding.setView.getText().toString());

        // voice sign entry
        TestSupport.click(page.mBinding.actionItem);
        MySteps.shown(main, VoiceSignPage.class);
        // Returns without recording; the voice sign has its own test.
        MySteps.nav(main).navigateUp();
        page = MySteps.shown(main, PersonalPage.class);

        // avatar from the gallery
        FeedSteps.galleryPicture("avatar.png");
        TestSupport.click(page.mBinding.avatarItem);
        FeedSteps.pickNewestPicture();
        assertTrue(page.imagePath.endsWith("avatar.png"));

        // birthday, job, education, height, marital status, address
        int adultYear = Calendar.getInstance().get(Calendar.YEAR) - 20;
        TestSupport.click(page.mBinding.birthdayItem);
        // The year, month and day wheels are turned in order; month 3 and day 15 show as -03-15.
        MySteps.pick(MySteps.DATE, adultYear, 3, 15);
        assertEquals(adultYear + "-03-15", page.mBinding.birthdayView.getText().toString());
        // listPickerItem fills jobView and jobItem fills educationView; the asserts follow the
        // views, not the item names.
        TestSupport.click(page.mBinding.listPickerItem);
        MySteps.pick(MySteps.OPTIONS, 4);
        assertEquals("公务员", page.mBinding.jobView.getText().toString());
        TestSupport.click(page.mBinding.jobItem);
        MySteps.pick(MySteps.OPTIONS, 2);
        assertEquals("研究生", page.mBinding.educationView.getText().toString());
        TestSupport.click(page.mBinding.heightItem);
        // Row 4 shows 170厘米 and is saved as 170; in eachValueIsSentInItsOwnField, row 2 is saved
        // as 160.
        MySteps.pick(MySteps.OPTIONS, 4);
        assertEquals("170厘米", page.mBinding.heightView.getText().toString());
        TestSupport.click(page.mBinding.statusItem);
        MySteps.pick(MySteps.OPTIONS, 1);
        assertEquals("单身", page.mBinding.statusView.getText().toString());
        TestSupport.click(page.mBinding.addressItem);
        // The address wheels are turned to rows 10, 1 and 0, which show 宁波市 and are saved as city
        // code 3302.
        MySteps.pick(MySteps.OPTIONS, 10, 1, 0);
        assertEquals("宁波市", page.mBinding.cityView.getText().toString());

        // The personal item sends the save, and the success toast is the signal that the server
        // has answered.
        TestSupport.click(page.mBinding.personalItem);
        TestSupport.idleUntil(() -> "保存成功".equals(TestSupport.toastText()), 10_000);
        BackendState.User user = server.state().user("100001");
        assertEquals("新昵称", user.nickname);
        assertEquals("喜欢旅行", user.sign);
        assertEquals(adultYear + "-03-15", user.birthday);
        assertEquals("公务员", user.career);
        // Education row 2 (研究生) is stored as 3, so the saved number is not the row index.
        assertEquals(3, user.education);
        assertEquals(170, user.height);
        assertEquals(1, user.relationshipStatus);
        assertEquals(3302, user.cityCode);
        assertEquals("宁波市", user.cityName);
        assertFalse(user.headImg.isEmpty());
        // The stored avatar must end with a key the server received as an upload.
        assertTrue(server.state().uploadedKeys().stream().anyMatch(user.headImg::endsWith));
        // the server gives the IM service the new nickname and face
        assertEquals("新昵称", IMStore.nickName("100001"));
        // The IM face URL ends with the stored avatar path, so it is built from the same value.
        assertTrue(IMStore.faceUrl("100001").endsWith(user.headImg));
        // back on the my tab, which shows the saved profile
        TestSupport.idleUntil(() -> "新昵称".equals(MySteps.myTab(main).getBinding().nicknameText.getText().toString()), 5_000);
    }

    @Test
    public void birthdaysEndEighteenYearsAgo() {
        PersonalPage page = openPersonalPage();
        // limit is today's date 18 years back, the newest birthday the wheels allow.
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.YEAR, -18);
        TestSupport.click(page.mBinding.birthdayItem);
        // the wheels cannot go past the day 18 years ago
        MySteps.pick(MySteps.DATE, limit.get(Calendar.YEAR) + 8, 12, 31);
        // Calendar months count from 0, so 1 is added to match the shown text.
        String expected = String.format("%d-%02d-%02d", limit.get(Calendar.YEAR), limit.get(Calendar.MONTH) + 1,
                limit.get(Calendar.DAY_OF_MONTH));
        assertEquals(expected, page.mBinding.birthdayView.getText().toString());
    }

    @Test
    public void eachValueIsSentInItsOwnField() throws Exception {
        PersonalPage page = openPersonalPage();
        TestSupport.click(page.mBinding.nameItem);
        ChangeNicknamePage nickPage = MySteps.shown(main, ChangeNicknamePage.class);
        nickPage.getBinding().nameEdit.setText("小雪");
        TestSupport.click(nickPage.getBinding().saveText);
        page = MySteps.shown(main, PersonalPage.class);
        TestSupport.click(page.mBinding.heightItem);
        // Height row 2 is saved as 160.
        MySteps.pick(MySteps.OPTIONS, 2);

        TestSupport.click(page.mBinding.personalItem);
        TestSupport.idleUntil(() -> "保存成功".equals(TestSupport.toastText()), 10_000);
        BackendState.User user = server.state().user("100001");
        assertEquals("小雪", user.nickname);
        assertEquals(160, user.height);
        // the values not edited stay as they were
        assertEquals("1998-05-12", user.birthday);
        assertEquals("喜欢旅行和咖啡", user.sign);
        assertEquals(2, user.education);
    }
}
