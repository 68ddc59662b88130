/*
 * Click handler for the verification-code login choice on the login selection page. It stores that
 * action on the page. It navigates only when the privacy policy is accepted, and otherwise shows
 * the page's privacy dialog.
 */
package app.login;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;

import com.velmerio.ui.login.LoginSelectPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationLoginClickListener implements View.OnClickListener {
    public final LoginSelectPage page;

    public VerificationLoginClickListener(LoginSelectPage loginSelectPage) {
        this.page = loginSelectPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSelectPage loginSelectPage = this.page;
        int i = LoginSelectPage.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(loginSelectPage, "this$0");
        // Saving the action first lets LoginPolicyCallback.onLinkClick continue to the same screen
        // once the user confirms the dialog.
        loginSelectPage.directions = new ActionOnlyNavDirections(R.id.action_loginSelectPage_to_loginByVerificationCode2);
        // Acceptance comes from the checkbox toggles or from onLinkClick; while it is false, taps
        // only reopen the dialog.
        if (loginSelectPage.privacyPolicyAccepted) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            NavController findNavController = ViewKt.findNavController(view);
            NavDirections directions = loginSelectPage.directions;
            Intrinsics.checkNotNull(directions);
            findNavController.navigate(directions);
            return;
        }
        // The policy dialog is shown instead of navigating.
        loginSelectPage.getBinding().privacyDialog.setVisibility(View.VISIBLE);
    }
}
