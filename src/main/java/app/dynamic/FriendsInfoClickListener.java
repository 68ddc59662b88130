/*
 * Opens the friend-info screen for the menu page's publisher: onClick reads the page's userId,
 * puts it under user_id in a Bundle and navigates along R.id.action_to_friends_info through the
 * page's NavController.
 */
package app.dynamic;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.velmerio.ui.main.publish.DynamicItemMenuPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

// 查看发布者资料
public final class FriendsInfoClickListener implements View.OnClickListener {
    public final DynamicItemMenuPage page;

    @Override
    public final void onClick(View view) {
        DynamicItemMenuPage page = this.page;
        int id = DynamicItemMenuPage.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(page, "this$0");
        Bundle bundle = new Bundle();
        String userId = page.userId;
        // A null userId raises UninitializedPropertyAccessException before any navigation, so the
        // page must have set it first.
        if(userId == null){
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        bundle.putString("user_id", userId);

        NavHostFragment.findNavController(page).navigate(R.id.action_to_friends_info, bundle);
    }

    public FriendsInfoClickListener(DynamicItemMenuPage page) {
        this.page = page;
    }
}
