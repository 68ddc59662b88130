/*
 * On click, navigates from the clicked view to a web page that shows the privacy document, using a
 * navigation action built from the document's address.
 */
package app.friend.setting.coroutine;

import android.view.View;

import androidx.navigation.ViewKt;

import kotlin.jvm.internal.Intrinsics;

// 打开隐私协议网页
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    /**
     * The listener keeps no state, so one shared instance serves every view.
     */
    public static final PrivacyPolicyClickListener INSTANCE = new PrivacyPolicyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionPrivacyToWebArgs directions = new ActionPrivacyToWebArgs("https://static.example/h5/privacy/index.html", null);
        Intrinsics.checkNotNullExpressionValue(directions, "actionPrivacyToWeb(PRIVACY_DOC_URL)");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The NavController is found from the view's hierarchy; this throws if the view is not
        // inside a navigation host.
        ViewKt.findNavController(view).navigate(directions);
    }
}
