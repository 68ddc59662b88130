/*
 * Click handler for a home user row's more control; it calls the same navigateToUser as
 * UserItemClickListener2, with the tapped view and the row's item.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.HomeUsersLists;

import kotlin.jvm.internal.Intrinsics;

public final class UserItemMoreClickListener implements View.OnClickListener {

    public final MainHomeFragment.HomeUsersAdapter owner;
    public final HomeUsersLists item;
    @Override
    public final void onClick(View it) {
        MainHomeFragment.HomeUsersAdapter owner = this.owner;
        HomeUsersLists item = this.item;
        // Owner, item and view are null-checked in that order, and the first null throws
        // NullPointerException before any navigation.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        owner.navigateToUser(it, item);
    }

     public UserItemMoreClickListener(MainHomeFragment.HomeUsersAdapter owner, HomeUsersLists item) {
        super()
        ;
        this.owner = owner;
        this.item = item;
    }
}
