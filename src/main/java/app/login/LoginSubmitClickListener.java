/*
 * Click handler for the account-password login submit button. It reads the phone and password
 * fields from the fragment's binding and validates them in order: phone first, then a non-empty
 * password. Valid input starts LoginCoroutine in the fragment's lifecycle scope. Any failed check
 * instead shows a styled toast naming that problem.
 */
package app.login;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.util.ResourceUtils;
import app.util.validate.PhoneUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.login.LoginByAccountPassword;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSubmitClickListener implements View.OnClickListener {
    public final LoginByAccountPassword fragment;

    public LoginSubmitClickListener(LoginByAccountPassword loginByAccountPassword) {
        this.fragment = loginByAccountPassword;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginByAccountPassword loginByAccountPassword = this.fragment;
        int i = LoginByAccountPassword.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(loginByAccountPassword, "this$0");
        Editable text = loginByAccountPassword.getBinding().suggestInput.getText();
        Editable text2 = loginByAccountPassword.getBinding().inputEdit.getText();
        int messageId;
        ToastUtils utils;
        // A phone that fails PhoneUtils.isMobile is reported even when the password is also empty,
        // because only one message is shown per tap.
        if (!PhoneUtils.isMobile(text)) {
            messageId = R.string.login_toast_phone_no_false;
            utils = new ToastUtils();
        } else {
            // An empty password field selects the need-password message and skips the launch.
            if (!TextUtils.isEmpty(text2)) {
                Intrinsics.checkNotNull(text);
                String phone = text.toString();
                Intrinsics.checkNotNull(text2);
                String password = text2.toString();
                // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when
                // the fragment's lifecycle is destroyed. It receives plain String copies of both
                // fields.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(loginByAccountPassword), null, 0, (scope, continuation) -> new LoginCoroutine(phone, password, loginByAccountPassword).run(continuation), 3, null);
                return;
            }
            messageId = R.string.login_toast_need_passwd;
            utils = new ToastUtils();
        }
        // Both failure paths share this styling: short, centered, dark background, white 16-size
        // text.
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        String string;
        try {
            string = ResourceUtils.getApp().getString(messageId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // A missing string resource falls back to showing the numeric id as text.
            string = String.valueOf(messageId);
        }
        utils.show(string);
    }
}
