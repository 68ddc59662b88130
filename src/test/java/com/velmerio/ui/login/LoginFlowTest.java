/*
 * Robolectric tests of the login screens against a local backend: privacy consent, SMS-code login,
 * password login, the set-info page for new numbers, and the policy web pages. Each test builds
 * LoginActivity with or without saved consent and clicks through its navigation fragments. The
 * main looper is idled after every click, so fragment transactions and LiveData updates land
 * before the assertions. Success is seen as MainActivity being started and the IM store holding
 * the user's id. The backend state supplies the SMS codes and stores newly registered users.
 */
package com.velmerio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.velmerio.App;
import com.velmerio.ui.WebFragment;
import com.velmerio.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.TestSupport;
import app.databinding.BaseProfileEditBinding;
import app.databinding.FormBaseBinding;
import app.databinding.FormBaseBinding2;
import app.databinding.LoginBaseBinding;
import backend.BackendServer;
import backend.BackendState;

/** Consent, SMS code login, password login, a new user's set-info, the web page. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private BackendServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        // The IM login user is static, so it is cleared so that each test asserts only its own
        // login.
        IMStore.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idles first, so a pending navigation has already replaced the shown fragment.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.shownFragment(activity);
    }

    /**
     * When consented is true, both consent flags are committed before the activity is built, so
     * the select page opens without the privacy dialog in the way.
     */
    private LoginBaseBinding openLogin(boolean consented) {
        if (consented) {
            SPUtils.getInstance("info").put("PrivacyPolicyStatus", true, true);
            SPUtils.getInstance("info").put("PrivacyDialogShow", true, true);
        }
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return ((LoginSelectPage) shown()).getBinding();
    }

    /**
     * Asserting enabled first makes a tap on a disabled button fail the test instead of silently
     * doing nothing.
     */
    private void click(View view) {
        assertTrue(view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until an activity start is recorded and returns its class name; the login itself
     * finishes asynchronously.
     */
    private String mainStarted() {
        Intent[] next = new Intent[1];
        TestSupport.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 15_000);
        return next[0].getComponent().getClassName();
    }

    /**
     * Opens code login, enters the number, taps the send-code hint and waits until the view model
     * holds the backend's auth message. It then types the code the backend last issued for that
     * number.
     */
    private FormBaseBinding2 requestCode(String mobile) {
        click(openLogin(true).verificationLoginButton);
        LoginByVerificationCode page = (LoginByVerificationCode) shown();
        FormBaseBinding2 binding = page.getBinding();
        binding.autoCompleteInput.setText(mobile);
        shadowOf(Looper.getMainLooper()).idle();
        click(binding.hint);
        TestSupport.idleUntil(() -> page.getViewModel().authMsg != null, 10_000);
        // The hint is disabled once a code has been sent, because the resend countdown has
        // started.
        assertFalse(binding.hint.isEnabled());
        // The code is read from the backend state rather than from an SMS.
        binding.passwordInput.setText(server.state().lastCaptcha(mobile));
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    @Test
    public void privacyConsentIsAskedFirstAndAgreeingStartsTheSdks() {
        LoginBaseBinding binding = openLogin(false);
        assertEquals(View.VISIBLE, binding.privacyDialog.getVisibility());
        // The login buttons wait for consent.
        click(binding.verificationLoginButton);
        // Without consent, the tap leaves the select page in place.
        assertTrue(shown() instanceof LoginSelectPage);

        // Agreeing saves consent and also continues to the code-login page that was tapped before.
        click(binding.privacyDialog.findViewById(R.id.ensure_button));
        assertTrue(shown() instanceof LoginByVerificationCode);
        TestSupport.idleUntil(() -> SPUtils.getInstance("info").getBoolean("PrivacyPolicyStatus"), 5_000);
        // initSdks: the host lookup ends in the IM SDK's init.
        TestSupport.idleUntil(() -> App.sdkAppId != null, 15_000);
        // Agreeing also records that the dialog was shown.
        assertTrue(SPUtils.getInstance("info").getBoolean("PrivacyDialogShow"));
    }

    @Test
    public void policyLinksOpenTheWebPageAndBackReturns() {
        click(openLogin(true).privacyLink);
        WebFragment web = (WebFragment) shown();
        // The URL is checked only by its ending, so whichever host is in use does not matter.
        assertTrue(shadowOf(web.getWebView()).getLastLoadedUrl().endsWith("/privacy.html"));
        click(web.backIcon);
        click(((LoginSelectPage) shown()).getBinding().userAgreementLink);
        WebView page = ((WebFragment) shown()).getWebView();
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/user.html"));
    }

    @Test
    public void smsCodeLoginOfAKnownUserOpensMainLoggedInToIm() {
        FormBaseBinding2 binding = requestCode("13800000001");
        click(binding.submitButton);
        assertEquals(MainActivity.class.getName(), mainStarted());
        // In the backend seed, number 13800000001 belongs to user 100001.
        assertEquals("100001", IMStore.getLoginUser());
        // After a successful login the number is added to the phone history, which is written in
        // the background.
        TestSupport.idleUntil(() -> SPUtils.getInstance("info").getString("phoneNos").equals("13800000001"), 5_000);
    }

    @Test
    public void smsCodeLoginOfANewNumberGoesToSetInfo() {
        // An unknown number does not log in; it goes to set-info, carrying the phone number and a
        // temporary token from the backend.
        click(requestCode("13700000009").submitButton);
        TestSupport.idleUntil(() -> shown() instanceof SetInfoFragment, 10_000);
        SetInfoFragment setInfo = (SetInfoFragment) shown();
        assertEquals("13700000009", setInfo.getPhoneNo());
        assertFalse(setInfo.getTmpToken().isEmpty());
    }

    @Test
    public void passwordLoginChecksItsInputsThenOpensMain() {
        click(openLogin(true).accountLoginButton);
        FormBaseBinding binding = ((LoginByAccountPassword) shown()).getBinding();
        // Ten digits fail the phone check, and an empty password fails next; neither attempt
        // starts an activity.
        binding.suggestInput.setText("1380000000");
        binding.inputEdit.setText("123456");
        click(binding.submitButton);
        assertEquals("手机号错误", TestSupport.toastText());
        binding.suggestInput.setText("13800000005");
        binding.inputEdit.setText("");
        click(binding.submitButton);
        assertEquals("请输入密码", TestSupport.toastText());
        assertNull(shadowOf(activity).getNextStartedActivity());

        binding.inputEdit.setText("123456");
        click(binding.submitButton);
        // 13800000005 with password 123456 logs in as user 100005.
        assertEquals(MainActivity.class.getName(), mainStarted());
        assertEquals("100005", IMStore.getLoginUser());
    }

    @Test
    public void newUserSetsSexBirthdayAndRandomNicknameThenLogsIn() {
        click(requestCode("13700000008").submitButton);
        TestSupport.idleUntil(() -> shown() instanceof SetInfoFragment, 10_000);
        BaseProfileEditBinding binding = ((SetInfoFragment) shown()).getBinding();

        click(binding.tvGirl);
        // Choosing the girl label selects the girl icon and clears the boy icon; this choice is
        // stored as sex 2 on the server below.
        assertTrue(binding.ivGirl.isSelected());
        assertFalse(binding.ivBoy.isSelected());
        // The birthday picker opens on the first tap.
        click(binding.tvBirthday);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        // Confirming the picker with its default date fills in the birthday text.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(binding.tvBirthday.getText().toString().isEmpty());
        // Confirm loads a nickname from the backend into the nickname field, hence the wait.
        click(binding.btnSetInfoConfirm);
        TestSupport.idleUntil(() -> binding.edNickName.getText().length() > 0, 10_000);
        String nickname = binding.edNickName.getText().toString();

        // Finish registers the user. The backend record must match the chosen nickname, sex and
        // birthday text, and the new uid becomes the IM login user.
        click(binding.btnFinish);
        assertEquals(MainActivity.class.getName(), mainStarted());
        BackendState.User user = server.state().userByMobile("13700000008");
        assertNotNull(user);
        assertEquals(nickname, user.nickname);
        assertEquals(2, user.sex);
        assertEquals(binding.tvBirthday.getText().toString(), user.birthday);
        assertEquals(String.valueOf(user.uid), IMStore.getLoginUser());
    }
}
