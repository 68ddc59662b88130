/*
 * Sends a publish-button click to the page's onPublishOnClick; the null checks on page and clicked
 * view come first, so a null either throws NullPointerException and nothing is published.
 */
package app.dynamic;

import android.view.View;

import com.velmerio.ui.main.publish.DynamicPublishPage;

import kotlin.jvm.internal.Intrinsics;

// 点击发布按钮
public final class PublishClickListener implements View.OnClickListener {
    public final DynamicPublishPage page;

    @Override
    public final void onClick(View view) {
        DynamicPublishPage dynamicPublishPage = this.page;
        final int defaultIndex = DynamicPublishPage.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dynamicPublishPage, "this$0");

        Intrinsics.checkNotNullExpressionValue(view, "it");
        dynamicPublishPage.onPublishOnClick();
    }

    public PublishClickListener(DynamicPublishPage dynamicPublishPage) {
        this.page = dynamicPublishPage;
    }
}
