/*
 * On click, runs the confirm callback the caller stored on the say-hello-to-all dialog, then
 * closes the dialog.
 */
package app.friend.coupon;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SayHelloToAllConfirmClickListener implements View.OnClickListener {

    public final SayHelloToAllDialog dialog;

    public SayHelloToAllConfirmClickListener(SayHelloToAllDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SayHelloToAllDialog dialog = this.dialog;
        int zero = SayHelloToAllDialog.flagNone;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        View.OnClickListener confirmListener = dialog.confirmListener;
        // With no callback set the click just closes the dialog; the clicked view is forwarded to
        // the callback as its argument.
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dialog.dismiss();
    }
}
