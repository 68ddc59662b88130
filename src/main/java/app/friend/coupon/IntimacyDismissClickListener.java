/*
 * Closes the intimacy dialog when its bound view is clicked, by calling dismiss on the
 * DialogFragment it holds.
 */
package app.friend.coupon;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.velmerio.ui.main.dialog.IntimacylDialog;

import kotlin.jvm.internal.Intrinsics;

public final class IntimacyDismissClickListener implements View.OnClickListener {

    /**
     * The dialog to close, passed in at construction and not replaced afterwards.
     */
    public final IntimacylDialog dialog;

    public IntimacyDismissClickListener(IntimacylDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        int zero = IntimacylDialog.ZERO;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
