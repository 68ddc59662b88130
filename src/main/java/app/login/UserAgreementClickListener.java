/*
 * Click handler on the login selection page that opens the user agreement in the in-app web
 * screen. It builds SelectToWebDirections through ResourceUtils.actionSelectToWeb and navigates
 * with the controller found from the page's root view.
 */
package app.login;

import android.view.View;

import androidx.navigation.ViewKt;

import app.main.MyConstants;

import app.util.ResourceUtils;

import com.velmerio.ui.login.LoginSelectPage;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementClickListener implements View.OnClickListener {
    public final LoginSelectPage page;

    public UserAgreementClickListener(LoginSelectPage loginSelectPage) {
        this.page = loginSelectPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSelectPage loginSelectPage = this.page;
        int i = LoginSelectPage.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(loginSelectPage, "this$0");
        MyConstants constants = MyConstants.INSTANCE;
        // The address is a fixed literal rather than read from MyConstants, so a changed constant
        // would not reach this click path.
        SelectToWebDirections directions = ResourceUtils.actionSelectToWeb("https://assets.example/app/agreement/user.html");
        Intrinsics.checkNotNullExpressionValue(directions, "actionSelectToWeb(MyConstants.USER_AGRESSMENT_URL)");
        View root = loginSelectPage.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewKt.findNavController(root).navigate(directions);
    }
}
