/*
 * Closes the say-hello-to-all dialog when its cancel view is clicked, without calling the confirm
 * callback.
 */
package app.friend.coupon;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SayHelloToAllCancelClickListener implements View.OnClickListener {

    public final SayHelloToAllDialog dialog;

    public SayHelloToAllCancelClickListener(SayHelloToAllDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        int zero = SayHelloToAllDialog.flagNone;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Only dismisses; the dialog's confirmListener is left untouched and not run.
        dialog.dismiss();
    }
}
