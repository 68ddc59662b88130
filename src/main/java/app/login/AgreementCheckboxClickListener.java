/*
 * Click handler that flips the page's privacy-acceptance flag and pushes the new value to the
 * agreement checkbox.
 */
package app.login;

import android.view.View;

import com.velmerio.ui.login.LoginSelectPage;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementCheckboxClickListener implements View.OnClickListener {
    public final LoginSelectPage page;

    public AgreementCheckboxClickListener(LoginSelectPage loginSelectPage) {
        this.page = loginSelectPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSelectPage loginSelectPage = this.page;
        int i = LoginSelectPage.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(loginSelectPage, "this$0");
        // ^= true inverts the field in place (false becomes true), and the resulting value goes to
        // setAgreementChecked so the flag and the checkbox view stay in step.
        loginSelectPage.setAgreementChecked(loginSelectPage.privacyPolicyAccepted ^= true);
    }
}
