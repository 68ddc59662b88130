/*
 * Click handler that opens the privacy document in the web screen. It finds the NavController from
 * the clicked view and navigates with an ActionPrivacyToWebArgs built from a fixed URL.
 */
package app.friend.setting.coroutine;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *   desc   : 点击跳转隐私链接
 * </pre>
 */
public final class PrivacyLinkClick implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final PrivacyLinkClick instance = new PrivacyLinkClick();

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullExpressionValue(v, "it");
        // Throws IllegalStateException if the view is not inside a navigation host.
        NavController controller = ViewKt.findNavController(v);
        // 跳转隐私文档
        NavDirections nd = new ActionPrivacyToWebArgs("https://www.app.example/h5/privacy/index.html", null);
        Intrinsics.checkNotNullExpressionValue(nd, "actionPrivacyToWeb(PRIVACY_DOC_URL)");
        controller.navigate(nd);
    }
}
