/*
 * Forwards a tap on the cancel control to the pay layout's PayCallback as onPayCancel.
 */
package app.pay;

import android.view.View;

import com.velmerio.ui.main.pay.PayLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final PayLayout payLayout;

    public CancelClickListener(PayLayout payLayout) {
        this.payLayout = payLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayLayout payLayout = this.payLayout;
        int i = PayLayout.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(payLayout, "this$0");
        // The callback is read at click time, so a callback set after this listener was attached
        // is still used.
        PayLayout.PayCallback payCallback = payLayout.getCallback();
        // With no callback set, the tap does nothing.
        if (payCallback != null) {
            payCallback.onPayCancel();
        }
    }
}
