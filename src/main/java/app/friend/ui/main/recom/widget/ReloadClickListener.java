/*
 * Forwards a click to RecommendPage.jumpToMain for the page given at construction; nothing about
 * the clicked view is read.
 */
package app.friend.ui.main.recom.widget;

import android.view.View;

import com.velmerio.ui.main.recom.RecommendPage;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final RecommendPage page;

    @Override
    public final void onClick(View view) {
        RecommendPage page = this.page;
        boolean hasPlayer = RecommendPage.hasPlayer;
        Intrinsics.checkNotNullParameter(page, "this$0");
        page.jumpToMain();
    }

    public ReloadClickListener(RecommendPage page) {
        this.page = page;
    }
}
