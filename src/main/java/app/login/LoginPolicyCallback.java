/*
 * Connects the login page's privacy dialog to navigation. onAgree opens the privacy web page and
 * onCancel opens the user agreement web page, each through SelectToWebDirections from the page's
 * root view. onLinkClick confirms acceptance: it hides the dialog, sets the accepted flag and the
 * checkbox, and continues to whatever login action a click listener stored on the page.
 */
package app.login;

import android.util.Log;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;

import app.main.MyConstants;
import com.velmerio.ui.login.view.policy.PolicyCallback;

import app.util.ResourceUtils;

import com.velmerio.ui.login.LoginSelectPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPolicyCallback implements PolicyCallback {
    public final LoginSelectPage page;

    public LoginPolicyCallback(LoginSelectPage loginSelectPage) {
        this.page = loginSelectPage;
    }

    @Override // com.velmerio.ui.login.view.policy.PolicyCallback
    public void onAgree() {
        MyConstants constants = MyConstants.INSTANCE;
        // Despite the method name, agreeing only opens the privacy page in the web screen;
        // acceptance is not recorded here.
        SelectToWebDirections directions = ResourceUtils.actionSelectToWeb("https://assets.example/app/agreement/privacy.html");
        Intrinsics.checkNotNullExpressionValue(directions, "actionSelectToWeb(MyConstants.USER_PRIVACY_URL)");
        View root = this.page.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewKt.findNavController(root).navigate(directions);
    }

    @Override // com.velmerio.ui.login.view.policy.PolicyCallback
    public void onCancel() {
        MyConstants constants = MyConstants.INSTANCE;
        // Cancelling also navigates, to the user agreement page, and leaves the dialog and the
        // accepted flag as they are.
        SelectToWebDirections directions = ResourceUtils.actionSelectToWeb("https://assets.example/app/agreement/user.html");
        Intrinsics.checkNotNullExpressionValue(directions, "actionSelectToWeb(MyConstants.USER_AGRESSMENT_URL)");
        View root = this.page.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewKt.findNavController(root).navigate(directions);
    }

    @Override // com.velmerio.ui.login.view.policy.PolicyCallback
    public void onLinkClick() {
        Log.i("LoginSelectPage", "onPolicyEnsureButtonClick: ");
        // The dialog is hidden before navigating away.
        this.page.getBinding().privacyDialog.setVisibility(View.GONE);
        LoginSelectPage loginSelectPage = this.page;
        // The field is set before setAgreementChecked so the checkbox listeners' later toggles
        // start from true.
        loginSelectPage.privacyPolicyAccepted = true;
        loginSelectPage.setAgreementChecked(true);
        NavDirections directions = this.page.directions;
        // directions is null when no login button was tapped first; the verification-code login is
        // then the default. After an account-login tap it holds the account-password action
        // instead.
        if (directions == null) {
            directions = new ActionOnlyNavDirections(R.id.action_loginSelectPage_to_loginByVerificationCode2);
            Intrinsics.checkNotNullExpressionValue(directions, "actionLoginSelectPageToLoginByVerificationCode2()");
        }
        View root = this.page.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewKt.findNavController(root).navigate(directions);
    }
}
