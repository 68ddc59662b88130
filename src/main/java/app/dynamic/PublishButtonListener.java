/*
 * Forwards a click to the publish page's onPublishOnClick after checking that the page and the
 * clicked view are non-null; a null either throws NullPointerException, and the steps match
 * PublishClickListener's.
 */
package app.dynamic;

import android.view.View;

import com.velmerio.ui.main.publish.DynamicPublishPage;

import kotlin.jvm.internal.Intrinsics;

public final class PublishButtonListener implements View.OnClickListener {
    public final DynamicPublishPage page;

    @Override
    public final void onClick(View view) {
        DynamicPublishPage dynamicPublishPage = this.page;
        int index = DynamicPublishPage.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dynamicPublishPage, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        dynamicPublishPage.onPublishOnClick();
    }

    public PublishButtonListener(DynamicPublishPage dynamicPublishPage) {
        this.page = dynamicPublishPage;
    }
}
