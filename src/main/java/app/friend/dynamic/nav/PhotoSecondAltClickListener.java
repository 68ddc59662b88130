/*
 * Shows the second photo of a feed item in the adapter's image dialog, exactly as
 * PhotoSecondClickListener does. The entry at index 1 of the captured item's photo list is cast to
 * String and passed to showImageDialog.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoSecondAltClickListener implements View.OnClickListener {
    public final MainDynamicFragment.DynamicAdapter adapter;
    public final DynamicNews item;

    public PhotoSecondAltClickListener(MainDynamicFragment.DynamicAdapter dynamicAdapter, DynamicNews dynamicNews) {
        this.adapter = dynamicAdapter;
        this.item = dynamicNews;
    }

    @Override
    public final void onClick(View view) {
        MainDynamicFragment.DynamicAdapter dynamicAdapter = this.adapter;
        DynamicNews dynamicNews = this.item;
        Intrinsics.checkNotNullParameter(dynamicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(dynamicNews, "$item");
        // Index 1 needs at least two entries in the list.
        dynamicAdapter.showImageDialog((String) dynamicNews.getNewsPhotoArray().get(1));
    }
}
