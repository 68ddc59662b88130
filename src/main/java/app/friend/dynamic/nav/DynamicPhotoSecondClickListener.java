/*
 * Click handler for the second photo slot of a feed item: it reads index 1 of the item's photo
 * array and passes that string to the adapter's showImageDialog, the same path the first and third
 * slot listeners use with indices 0 and 2.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicPhotoSecondClickListener implements View.OnClickListener {

        public final MainDynamicFragment.DynamicAdapter owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            MainDynamicFragment.DynamicAdapter owner = this.owner;
            DynamicNews item = this.item;
            // The cast to String assumes the photo array holds strings; any other element type
            // throws ClassCastException.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            // get(1) needs at least two photos, else it throws IndexOutOfBoundsException.
            owner.showImageDialog((String)item.getNewsPhotoArray().get(1));
        }

       public DynamicPhotoSecondClickListener(MainDynamicFragment.DynamicAdapter owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
