/*
 * Click handler for a home user row that passes the tapped view and the row's user item to the
 * adapter's navigateToUser.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.velmerio.data.HomeUsersLists;

import kotlin.jvm.internal.Intrinsics;

public final class UserItemClickListener2 implements View.OnClickListener {

    public final MainHomeFragment.HomeUsersAdapter owner;
    public final HomeUsersLists item;

    @Override
    public final void onClick(View it) {
        MainHomeFragment.HomeUsersAdapter owner = this.owner;
        HomeUsersLists item = this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // A null owner, item or view throws NullPointerException before the adapter is called; the
        // adapter gets the exact view that was tapped.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        owner.navigateToUser(it, item);
    }

     public UserItemClickListener2(MainHomeFragment.HomeUsersAdapter owner, HomeUsersLists item) {
        super()
        ;
        this.owner = owner;
        this.item = item;
    }
}
