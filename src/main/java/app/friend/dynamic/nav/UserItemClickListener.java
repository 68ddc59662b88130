/*
 * Click handler that opens one user's page from the home user list by passing the tapped view and
 * the captured list item to the adapter.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.HomeUsersLists;

import kotlin.jvm.internal.Intrinsics;

public final class UserItemClickListener implements View.OnClickListener {

    /**
     * Despite its name, holder holds the adapter that does the navigation, not a view holder.
     */
    public final MainHomeFragment.HomeUsersAdapter holder;
    public final HomeUsersLists item;

    public UserItemClickListener(MainHomeFragment.HomeUsersAdapter holder, HomeUsersLists item) {
        super();
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MainHomeFragment.HomeUsersAdapter adapter = this.holder;
        HomeUsersLists item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // Each listener holds the item it was built with, so a rebound row needs a new listener to
        // open the right user.
        adapter.navigateToUser(view, item);
    }
}
