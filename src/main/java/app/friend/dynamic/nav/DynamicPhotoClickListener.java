package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import g.q.c.j_2;

/**
 * Shows the first photo of a news item in the adapter's image dialog.
 */
public final class DynamicPhotoClickListener implements View.OnClickListener {

        public final DynamicFragment.DynamicAdapter owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            DynamicFragment.DynamicAdapter owner = this.owner;
            DynamicNews item = this.item;
            j_2.e(owner, "this$0");
            j_2.e(item, "$item");
            // The photo list must not be empty, or get(0) throws IndexOutOfBoundsException.
            owner.showImageDialog((String)item.getNewsPhotoArray().get(0));
        }

       public DynamicPhotoClickListener(DynamicFragment.DynamicAdapter owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
