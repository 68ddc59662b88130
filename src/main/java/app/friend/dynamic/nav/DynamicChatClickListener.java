/*
 * Click handler for a feed item that passes the NavController found from the tapped view, plus the
 * item's uid and nickname, to the adapter's navigateToChat.
 */
package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.ViewKt;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicChatClickListener implements View.OnClickListener {

        public final MainDynamicFragment.DynamicAdapter owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            MainDynamicFragment.DynamicAdapter owner = this.owner;
            DynamicNews item = this.item;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullExpressionValue(p0, "it");
            // The NavController is looked up at click time from the view rather than stored, so it
            // belongs to whatever NavHost the row sits under when tapped.
            owner.navigateToChat(ViewKt.findNavController(p0), item.getUid(), item.getNickname());
        }

       public DynamicChatClickListener(MainDynamicFragment.DynamicAdapter owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
