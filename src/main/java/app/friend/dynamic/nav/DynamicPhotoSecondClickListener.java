package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import g.q.c.j_2;

/**
 * Shows a news photo in the adapter's image dialog.
 */
public final class DynamicPhotoSecondClickListener implements View.OnClickListener {

        public final DynamicFragment.DynamicAdapter owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            DynamicFragment.DynamicAdapter owner = this.owner;
            DynamicNews item = this.item;
            j_2.e(owner, "this$0");
            j_2.e(item, "$item");
            // get(0) needs a non-empty photo list, else it throws IndexOutOfBoundsException.
            owner.showImageDialog((String)item.getNewsPhotoArray().get(0));
        }

       public DynamicPhotoSecondClickListener(DynamicFragment.DynamicAdapter owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
