/*
 * Starts a chat from a feed item's avatar. On click it passes the clicked view's nav controller
 * and the captured item's uid and nickname to the adapter's navigateToChat.
 */
package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.ViewKt;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAvatarClickListener implements View.OnClickListener {
    public final MainDynamicFragment.DynamicAdapter adapter;
    public final DynamicNews item;

    public ItemAvatarClickListener(MainDynamicFragment.DynamicAdapter dynamicAdapter, DynamicNews dynamicNews) {
        this.adapter = dynamicAdapter;
        this.item = dynamicNews;
    }

    @Override
    public final void onClick(View view) {
        MainDynamicFragment.DynamicAdapter dynamicAdapter = this.adapter;
        DynamicNews dynamicNews = this.item;
        Intrinsics.checkNotNullParameter(dynamicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(dynamicNews, "$item");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The item is the one captured at construction, so the listener must be rebuilt when a row
        // is bound to a different item.
        dynamicAdapter.navigateToChat(ViewKt.findNavController(view), dynamicNews.getUid(), dynamicNews.getNickname());
    }
}
