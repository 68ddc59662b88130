/*
 * Opens the detail for a feed item. It implements View.OnClickListener, so it runs on a plain
 * click, and it passes the clicked view and the captured item to the adapter's navigateToDetail.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnClickListener {
    public final MainDynamicFragment.DynamicAdapter adapter;
    public final DynamicNews item;

    public ItemLongClickListener(MainDynamicFragment.DynamicAdapter dynamicAdapter, DynamicNews dynamicNews) {
        this.adapter = dynamicAdapter;
        this.item = dynamicNews;
    }

    @Override
    public final void onClick(View view) {
        MainDynamicFragment.DynamicAdapter dynamicAdapter = this.adapter;
        DynamicNews dynamicNews = this.item;
        Intrinsics.checkNotNullParameter(dynamicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(dynamicNews, "$item");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // This is the same call, with the same arguments, that ItemOptionClickListener makes.
        dynamicAdapter.navigateToDetail(view, dynamicNews);
    }
}
