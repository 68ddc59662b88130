/*
 * Click handler for the third photo of a feed item: it takes index 2 of the item's photo array and
 * shows it through the adapter's showImageDialog.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicPhotoThirdClickListener implements View.OnClickListener {

        public final MainDynamicFragment.DynamicAdapter owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            MainDynamicFragment.DynamicAdapter owner = this.owner;
            DynamicNews item = this.item;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            // get(2) needs at least three entries; the index is fixed, so this listener belongs
            // only on the third photo view.
            owner.showImageDialog((String)item.getNewsPhotoArray().get(2));
        }

       public DynamicPhotoThirdClickListener(MainDynamicFragment.DynamicAdapter owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
