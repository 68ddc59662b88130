/*
 * Robolectric tests of the smaller rules behind login: the mobile number format, the three-entry
 * phone history, the four-character code, the under-eighteen refusal on set-info, and the
 * send-code countdown. Some rules are tested on their classes directly. Others go through
 * LoginActivity, with consent preset and a local backend that issues codes and stores
 * registrations.
 */
package com.velmerio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;

import android.widget.ListAdapter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.TestSupport;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.login.PhoneNoHistory;
import app.login.verification.VerCodeCountdown;
import app.login.verification.VerificationViewModel;
import app.util.validate.PhoneUtils;
import backend.BackendServer;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** The rules the login jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    private BackendServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void phoneNumbersAreElevenDigitsStartingWithOne() {
        // Eleven digits starting with 1 pass; ten digits, a leading 2, or null all fail, and null
        // does not throw.
        assertTrue(PhoneUtils.isMobile("13800000001"));
        assertFalse(PhoneUtils.isMobile("1380000000"));
        assertFalse(PhoneUtils.isMobile("23800000001"));
        assertFalse(PhoneUtils.isMobile(null));
    }

    @Test
    public void phoneHistoryKeepsTheThreeLatestNumbersForTheDropdown() {
        // Newest first, the list grows as [1], [2,1], [3,2,1]; adding 1 again moves it to the
        // front without a duplicate, [1,3,2]; then 4 pushes out 2, giving [4,1,3].
        PhoneNoHistory history = new PhoneNoHistory();
        for (String no : new String[] {"13800000001", "13800000002", "13800000003", "13800000001", "13800000004"}) {
            history.addPhoneNo(no);
            // each save runs in the background: one at a time
            String saved = String.join(",", history.phoneNos);
            // Waiting for each saved value before the next add keeps the background writes from
            // finishing out of order.
            TestSupport.idleUntil(() -> SPUtils.getInstance("info").getString("phoneNos").equals(saved), 5_000);
        }
        List<String> latest = Arrays.asList("13800000004", "13800000001", "13800000003");
        assertEquals(latest, history.phoneNos);

        // A new code-login page reads the saved history into its dropdown in the same newest-first
        // order.
        ListAdapter dropdown = openCodeLogin().getBinding().autoCompleteInput.getAdapter();
        assertEquals(3, dropdown.getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(latest.get(i), dropdown.getItem(i));
        }
    }

    /**
     * Presets consent, builds LoginActivity and taps code login, then returns the fragment shown
     * after the navigation.
     */
    private LoginByVerificationCode openCodeLogin() {
        SPUtils.getInstance("info").put("PrivacyPolicyStatus", true, true);
        SPUtils.getInstance("info").put("PrivacyDialogShow", true, true);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((LoginSelectPage) TestSupport.shownFragment(activity)).getBinding().verificationLoginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (LoginByVerificationCode) TestSupport.shownFragment(activity);
    }

    @Test
    public void theCodeMustHaveFourCharacters() {
        LoginByVerificationCode page = openCodeLogin();
        page.getBinding().autoCompleteInput.setText("13800000002");
        shadowOf(Looper.getMainLooper()).idle();
        page.getBinding().hint.performClick();
        TestSupport.idleUntil(() -> page.getViewModel().authMsg != null, 10_000);
        String code = server.state().lastCaptcha("13800000002");

        // A code one character short and a code one character long both get the code-error toast,
        // even though they begin with the right digits.
        for (String wrong : new String[] {code.substring(0, 3), code + "1"}) {
            page.getBinding().passwordInput.setText(wrong);
            shadowOf(Looper.getMainLooper()).idle();
            page.getBinding().submitButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("验证码错误", TestSupport.toastText());
        }
        // With no activity started, neither wrong length logged in.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void setInfoRefusesUsersUnderEighteen() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("phoneNo", "13700000007");
        args.putString("tmpToken", "token");
        // Navigates straight to set-info with the arguments that code login would pass, skipping
        // the SMS steps.
        Navigation.findNavController(activity, R.id.login_nav_host).navigate(R.id.choiceSexFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        SetInfoFragment setInfo = (SetInfoFragment) TestSupport.shownFragment(activity);
        setInfo.getBinding().edNickName.setText("nick");
        setInfo.getBinding().tvBoy.performClick();
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -17);
        // A birthday 17 years before today is under 18. The date and nickName fields are set
        // directly instead of through the picker and the nickname request.
        setInfo.date = birthday.getTime();
        setInfo.nickName = "birthday";

        setInfo.getBinding().btnFinish.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("年龄小于18岁禁止注册", TestSupport.toastText());
        // The refusal comes before registration, so the backend has no user for this number.
        assertNull(server.state().userByMobile("13700000007"));
    }

    @Test
    public void theSendCodeButtonIsEnabledAgainAfterTheCountdown() {
        VerificationViewModel model = new VerificationViewModel();
        model.verEnabled.setValue(false);
        Ref.IntRef seconds = new Ref.IntRef();
        // Starting from 2 seconds, the text reaches "1 秒" while the button stays disabled; when
        // the countdown ends, the button is enabled again and its text restored.
        seconds.element = 2;
        // Runs the countdown on the IO dispatcher, so the test thread can poll the view model's
        // LiveData.
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0,
                (scope, continuation) -> new VerCodeCountdown(seconds, model).run(continuation), 2, null);
        TestSupport.idleUntil(() -> "1 秒".equals(model.verButtonText.getValue()), 5_000);
        assertFalse(model.verEnabled.getValue());
        TestSupport.idleUntil(() -> Boolean.TRUE.equals(model.verEnabled.getValue()), 5_000);
        assertEquals("获取验证码", model.verButtonText.getValue());
    }
}
