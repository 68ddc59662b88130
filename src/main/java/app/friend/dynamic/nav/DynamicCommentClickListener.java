package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import g.q.c.j_2;

/**
 * Opens the detail page of a news item from its comment control, passing the clicked view for
 * navigation.
 */
public final class DynamicCommentClickListener implements View.OnClickListener {

        public final DynamicFragment.DynamicAdapter owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            DynamicFragment.DynamicAdapter owner = this.owner;
            DynamicNews item = this.item;
            j_2.e(owner, "this$0");
            j_2.e(item, "$item");
            j_2.d(p0, "it");
            owner.navigateToDetail(p0, item);
        }

       public DynamicCommentClickListener(DynamicFragment.DynamicAdapter owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
