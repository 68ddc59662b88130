/*
 * Opens the detail for a feed item. On click it hands the clicked view and the captured item to
 * the adapter's navigateToDetail.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class ItemOptionClickListener implements View.OnClickListener {
    public final MainDynamicFragment.DynamicAdapter adapter;
    public final DynamicNews item;

    public ItemOptionClickListener(MainDynamicFragment.DynamicAdapter dynamicAdapter, DynamicNews dynamicNews) {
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
        // The item is fixed at construction, so a rebound row needs a new listener to act on its
        // new item.
        dynamicAdapter.navigateToDetail(view, dynamicNews);
    }
}
