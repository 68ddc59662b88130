/*
 * Keeps the verification and login buttons enabled together with whether the phone input holds any
 * text.
 */
package app.login.verification;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputObserver implements Observer {

    public final VerificationViewModel viewModel;

    public PhoneInputObserver(VerificationViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        VerificationViewModel viewModel = this.viewModel;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // TextUtils.isEmpty is true only for null or "", so an input of spaces still enables both
        // buttons. For example, "" gives false and " " gives true.
        boolean z = !TextUtils.isEmpty(str);
        viewModel.verEnabled.setValue(z);
        viewModel.loginEnabled.setValue(z);
    }
}
