/*
 * Forwards a tap on the confirm control to the pay layout's PayCallback as onPaySuccess, reading
 * the callback at click time.
 */
package app.pay;

import android.view.View;

import com.velmerio.ui.main.pay.PayLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PayLayout payLayout;

    public ConfirmClickListener(PayLayout payLayout) {
        this.payLayout = payLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayLayout payLayout = this.payLayout;
        int i = PayLayout.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(payLayout, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        PayLayout.PayCallback payCallback = payLayout.getCallback();
        // No payment result is checked here, and a missing callback makes the tap a no-op.
        if (payCallback != null) {
            payCallback.onPaySuccess();
        }
    }
}
