package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import g.q.c.j_2;

/**
 * Shows the third photo of a news item in the adapter's image dialog.
 */
public final class DynamicPhotoThirdClickListener implements View.OnClickListener {

        public final DynamicFragment.DynamicAdapter owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            DynamicFragment.DynamicAdapter owner = this.owner;
            DynamicNews item = this.item;
            j_2.e(owner, "this$0");
            j_2.e(item, "$item");
            // Needs at least three photos; a shorter list throws IndexOutOfBoundsException.
            owner.showImageDialog((String)item.getNewsPhotoArray().get(2));
        }

       public DynamicPhotoThirdClickListener(DynamicFragment.DynamicAdapter owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
