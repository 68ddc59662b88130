/*
 * Shows the second photo of a feed item in the adapter's image dialog. On click it reads the
 * captured item's photo list, takes the entry at index 1 and passes it as a String to
 * showImageDialog.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoSecondClickListener implements View.OnClickListener {
    public final MainDynamicFragment.DynamicAdapter adapter;
    public final DynamicNews item;

    public PhotoSecondClickListener(MainDynamicFragment.DynamicAdapter dynamicAdapter, DynamicNews dynamicNews) {
        this.adapter = dynamicAdapter;
        this.item = dynamicNews;
    }

    @Override
    public final void onClick(View view) {
        MainDynamicFragment.DynamicAdapter dynamicAdapter = this.adapter;
        DynamicNews dynamicNews = this.item;
        Intrinsics.checkNotNullParameter(dynamicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(dynamicNews, "$item");
        // A list with fewer than two entries cannot supply index 1.
        dynamicAdapter.showImageDialog((String) dynamicNews.getNewsPhotoArray().get(1));
    }
}
