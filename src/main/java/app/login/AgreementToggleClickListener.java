/*
 * Click handler that flips the page's privacy-acceptance flag and pushes the new value to the
 * agreement checkbox.
 */
package app.login;

import android.view.View;

import com.velmerio.ui.login.LoginSelectPage;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementToggleClickListener implements View.OnClickListener {
    public final LoginSelectPage page;

    public AgreementToggleClickListener(LoginSelectPage loginSelectPage) {
        this.page = loginSelectPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSelectPage loginSelectPage = this.page;
        int i = LoginSelectPage.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(loginSelectPage, "this$0");
        // The toggle and the UI update share one expression, so a second tap returns both the
        // field and the checkbox to their earlier state.
        loginSelectPage.setAgreementChecked(loginSelectPage.privacyPolicyAccepted ^= true);
    }
}
