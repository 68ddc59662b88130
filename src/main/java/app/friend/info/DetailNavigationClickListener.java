/*
 * Navigates from the friend detail page to the menu page, passing a share text and the fragment's
 * userId through ActionDetailToMenuDirections.
 */
package app.friend.info;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.velmerio.data.FriendDetail;
import com.velmerio.ui.main.info.FriendInfoFragment;

/**
 * 跳转到菜单页
 */
public final class DetailNavigationClickListener implements View.OnClickListener {
    public final FriendInfoFragment fragment;

    public DetailNavigationClickListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendInfoFragment fragment = this.fragment;
        FriendDetail friendDetail = fragment.friendDetail;

        // The share text is the literal prefix joined with the profile's string form, or with
        // "null" when there is no detail or profile; a null fragment.userId makes the constructor
        // throw IllegalArgumentException.
        ActionDetailToMenuDirections actionDetailToMenu =
                new ActionDetailToMenuDirections("testInfo" + (friendDetail == null ? null : friendDetail.getUserInfo()), fragment.userId, null);
        ViewDataBinding viewDataBinding = fragment.mBinding;
        View root = viewDataBinding.getRoot();
        NavController navController = ViewKt.findNavController(root);
        navController.navigate(actionDetailToMenu);
    }
}
