/*
 * Click handler for a feed item's comment control: it passes the tapped view and the whole item to
 * the adapter's navigateToDetail, which picks the destination.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicCommentClickListener implements View.OnClickListener {

        public final MainDynamicFragment.DynamicAdapter owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            MainDynamicFragment.DynamicAdapter owner = this.owner;
            DynamicNews item = this.item;
            // Both captured values are checked first; a null owner or item throws
            // NullPointerException before any navigation.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullExpressionValue(p0, "it");
            owner.navigateToDetail(p0, item);
        }

       public DynamicCommentClickListener(MainDynamicFragment.DynamicAdapter owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
