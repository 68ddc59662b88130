package app.call.match;

import android.view.View;

import androidx.navigation.ViewKt;

import com.velmerio.ui.main.match.CallFragment;
import com.tencent.liteav.login.UserModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that navigates from the call screen to the gift screen
 * for the user of the current call.
 */
public final class GiftClickListener implements View.OnClickListener {
    
    /** The fragment. */
    public final CallFragment fragment;
    
    /**
     * Instantiates a new gift click listener.
     *
     * @param fragment the fragment
     */
    public GiftClickListener(final CallFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * On click.
     *
     * @param view the view
     */
    @Override
    public final void onClick(final View view) {
        CallFragment fragment = this.fragment;
        int defaultValue = CallFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // userModel is read and checked twice. UserInfoCallback sets it on both success and
        // failure of the profile lookup.
        UserModel userModel = fragment.userModel;
        Intrinsics.checkNotNull(userModel);
        String userId = userModel.userId;
        UserModel model = fragment.userModel;
        Intrinsics.checkNotNull(model);
        String userName = model.userName;
        // Only the user id and name of the current call are passed. The third argument is null.
        CallFragmentToGift directions = new CallFragmentToGift(userId, userName, null);
        Intrinsics.checkNotNullExpressionValue(directions, "callFragmentToGift(model\u2026.userId,model!!.userName)");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The nav controller is found from the clicked view.
        ViewKt.findNavController(view).navigate(directions);
    }
}
