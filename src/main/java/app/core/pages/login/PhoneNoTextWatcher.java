package app.core.pages.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velmerio.ui.login.LoginByAccountPassword;

/**
 * Keeps the password login button in step with the phone input: any phone text enables it, as
 * PhoneInputObserver does on the code login page.
 */
public final class PhoneNoTextWatcher implements TextWatcher {

    public final LoginByAccountPassword fragment;

    public PhoneNoTextWatcher(LoginByAccountPassword fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.getBinding().submitButton.setEnabled(!TextUtils.isEmpty(s));
    }
}
