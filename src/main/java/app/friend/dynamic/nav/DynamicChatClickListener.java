package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.ViewKt;

import com.velmerio.data.DynamicNews;

import g.q.c.j_2;

/**
 * Starts a chat with the author of a news item.
 */
public final class DynamicChatClickListener implements View.OnClickListener {

        public final DynamicFragment.DynamicAdapter owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            DynamicFragment.DynamicAdapter owner = this.owner;
            DynamicNews item = this.item;
            j_2.e(owner, "this$0");
            j_2.e(item, "$item");
            j_2.d(p0, "it");
            // The nav controller comes from the clicked view. The author's uid and nickname go to
            // the chat.
            owner.navigateToChat(ViewKt.findNavController(p0), item.getUid(), item.getNickname());
        }

       public DynamicChatClickListener(DynamicFragment.DynamicAdapter owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
