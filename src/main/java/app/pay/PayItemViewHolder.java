/*
 * ViewHolder that keeps a typed reference to its PayItemView, so the adapter and PayItemCallback
 * can call the row's methods directly.
 */
package app.pay;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PayItemViewHolder extends RecyclerView.ViewHolder {
    public final PayItemView payItemView;

    public PayItemViewHolder(PayItemView payItemView) {
        super(payItemView);
        Intrinsics.checkNotNullParameter(payItemView, "view");
        this.payItemView = payItemView;
    }
}
