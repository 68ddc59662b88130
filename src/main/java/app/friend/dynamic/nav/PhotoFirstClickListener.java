/*
 * Shows the first photo of a feed item in the adapter's image dialog. The photo list is read from
 * the captured item at click time, and its first entry is cast to String and passed to
 * showImageDialog.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoFirstClickListener implements View.OnClickListener {
    public final MainDynamicFragment.DynamicAdapter adapter;
    public final DynamicNews item;

    public PhotoFirstClickListener(MainDynamicFragment.DynamicAdapter dynamicAdapter, DynamicNews dynamicNews) {
        this.adapter = dynamicAdapter;
        this.item = dynamicNews;
    }

    @Override
    public final void onClick(View view) {
        MainDynamicFragment.DynamicAdapter dynamicAdapter = this.adapter;
        DynamicNews dynamicNews = this.item;
        Intrinsics.checkNotNullParameter(dynamicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(dynamicNews, "$item");
        // The list must hold at least one entry when the click happens.
        dynamicAdapter.showImageDialog((String) dynamicNews.getNewsPhotoArray().get(0));
    }
}
