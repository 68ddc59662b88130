/*
 * Click handler for the account-and-password login choice on the login selection page. It first
 * records the account-password action on the page. It navigates only if the privacy policy is
 * already accepted; otherwise it opens the page's privacy dialog.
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

public final class AccountLoginNavClickListener implements View.OnClickListener {
    public final LoginSelectPage page;

    public AccountLoginNavClickListener(LoginSelectPage loginSelectPage) {
        this.page = loginSelectPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSelectPage loginSelectPage = this.page;
        int i = LoginSelectPage.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(loginSelectPage, "this$0");
        // The target is stored before the check so that, if the dialog appears,
        // LoginPolicyCallback.onLinkClick can resume to account-password login instead of its
        // verification-code default.
        loginSelectPage.directions = new ActionOnlyNavDirections(R.id.action_loginSelectPage_to_loginByAccountPassword2);
        if (loginSelectPage.privacyPolicyAccepted) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            NavController findNavController = ViewKt.findNavController(view);
            NavDirections directions = loginSelectPage.directions;
            Intrinsics.checkNotNull(directions);
            findNavController.navigate(directions);
            return;
        }
        // No navigation happens here; the stored directions wait for the dialog's confirm action.
        loginSelectPage.getBinding().privacyDialog.setVisibility(View.VISIBLE);
    }
}
