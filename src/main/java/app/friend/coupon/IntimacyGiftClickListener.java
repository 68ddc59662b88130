/*
 * On click, moves from the intimacy dialog to the gift screen, passing the friend's uid and name
 * read from the dialog as navigation arguments.
 */
package app.friend.coupon;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.velmerio.ui.main.dialog.IntimacylDialog;

import kotlin.jvm.internal.Intrinsics;

public final class IntimacyGiftClickListener implements View.OnClickListener {

    public final IntimacylDialog dialog;

    public IntimacyGiftClickListener(IntimacylDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        IntimacylDialog dialog = this.dialog;
        int zero = IntimacylDialog.ZERO;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Both fields must be set on the dialog before the click; a null one throws
        // UninitializedPropertyAccessException naming the field, so navigation only happens with
        // both values.
        String friendUid = dialog.friendUid;
        if (friendUid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFriendUid");
            throw null;
        }
        String friendName = dialog.friendName;
        if (friendName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFriendName");
            throw null;
        }
        IntimateToGiftDirections directions = new IntimateToGiftDirections(friendUid, friendName, null);
        Intrinsics.checkNotNullExpressionValue(directions, "intimateToGift(mFriendUid, mFriendName)");
        // findNavController throws IllegalStateException if the dialog is not within a navigation
        // host.
        NavHostFragment.findNavController(dialog).navigate(directions);
    }
}
