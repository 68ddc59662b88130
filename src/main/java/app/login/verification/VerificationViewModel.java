/*
 * Holds the state of the login-by-SMS-code screen: the phone input, the button texts and enabled
 * flags, the saved phone history, and the captcha result. The constructor sets both buttons to
 * disabled, sets the button label, and links phoneInput to PhoneInputObserver so the flags follow
 * the input from then on. VerificationCodeRequest fills authMsg, and IMLoginCallback uses logTag.
 * toastLoginResult turns a login result message into a centered toast and falls back to a fixed
 * message when none is given.
 */
package app.login.verification;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.login.PhoneNoHistory;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.AuthGetMsg;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Objects;

public final class VerificationViewModel extends ViewModel {

    /**
     * Shared log tag for this model and the request and callback classes that use it.
     */
    public final String logTag = "VerModel";

    public String phoneNumber;

    /**
     * Stays null until a captcha request succeeds, and is overwritten by each later success.
     */
    public AuthGetMsg authMsg;

    public final MutableLiveData<String> phoneInput = new MutableLiveData();
    public final MutableLiveData<String> hint = new MutableLiveData();
    public final MutableLiveData<String> verButtonText = new MutableLiveData();
    public final MutableLiveData<Boolean> verEnabled = new MutableLiveData();
    public final MutableLiveData<Boolean> loginEnabled = new MutableLiveData();

    public final MutableLiveData<List<String>> historyList = new MutableLiveData();

    public final PhoneNoHistory phoneHistory = new PhoneNoHistory();

    public CoroutineScope scope;

    public VerificationViewModel() {
        super();
        this.verEnabled.setValue(false);
        this.loginEnabled.setValue(false);
        this.verButtonText.setValue("获取验证码");
        // observeForever has no lifecycle owner, so the observer runs for every phoneInput change
        // for as long as phoneInput is alive.
        this.phoneInput.observeForever(new PhoneInputObserver(this));
        // The history list is set once from PhoneNoHistory at construction and is not refreshed
        // here when new numbers are saved.
        this.historyList.setValue(this.phoneHistory.phoneNos);
    }

    /**
     * Static, with the model passed in. A null model throws at requireNonNull before any toast is
     * shown.
     */
    public static final void toastLoginResult(VerificationViewModel viewModel, String hint) {
        String msg;
        String msgRet;
        Objects.requireNonNull(viewModel);
        boolean enable = false;
        if (hint == null) {
            msgRet = null;
        } else {
            // The hint is trimmed before the emptiness check. For example, "  " trims to "" and
            // gives the fallback, while " ok " shows "ok".
            CharSequence csq = StringsKt.trim((CharSequence) hint);
            String msg2 = csq.toString();
            msgRet = msg2;
        }

        if (!TextUtils.isEmpty(msgRet)) {
            enable = true;
        }
        if (enable) {
            Intrinsics.checkNotNull(hint);
            CharSequence csq2 = StringsKt.trim((CharSequence) hint);
            msg = csq2.toString();
        } else {
            // A fixed fallback message is used when the hint is null or only whitespace.
            msg = "登录失败， 请检查网络";
        }
        String string = msg;
        Intrinsics.checkNotNullParameter(string, "msg");
        ToastUtils utils = new ToastUtils();
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
        utils.setTextColor(ColorUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show(string);
    }
}
