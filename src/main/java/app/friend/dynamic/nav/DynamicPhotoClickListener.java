/*
 * Click handler for the first photo of a feed item: it takes entry 0 of the item's photo array,
 * casts it to String and asks the adapter to show it in an image dialog.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicPhotoClickListener implements View.OnClickListener {

        public final MainDynamicFragment.DynamicAdapter owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            MainDynamicFragment.DynamicAdapter owner = this.owner;
            DynamicNews item = this.item;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            // get(0) needs the photo array to hold at least one entry.
            owner.showImageDialog((String)item.getNewsPhotoArray().get(0));
        }

       public DynamicPhotoClickListener(MainDynamicFragment.DynamicAdapter owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
