/*
 * Handles a tap on the privacy link. It builds navigation directions to the in-app web destination
 * for the privacy page URL and navigates with the NavController found from the page's root view.
 */
package app.login;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;

import app.session.ProfileOptions;
import app.util.ResourceUtils;
import com.velmerio.ui.login.LoginSelectPage;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyClickListener implements View.OnClickListener {

    public final LoginSelectPage page;

    public PrivacyClickListener(LoginSelectPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View it) {

        LoginSelectPage host = page;
        int ignored = LoginSelectPage.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ProfileOptions options = ProfileOptions.INSTANCE;
        // The URL is fixed here, so changing the privacy page means changing this string.
        NavDirections directions = ResourceUtils.actionSelectToWeb("https://static.example/app/agreement/privacy.html");
        Intrinsics.checkNotNullExpressionValue(directions, "actionSelectToWeb(MyConstants.USER_PRIVACY_URL)");
        View root = host.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // findNavController throws IllegalStateException if the root view is not inside a
        // navigation host.
        NavController controller = ViewKt.findNavController(root);
        controller.navigate(directions);
    }
}
