/*
 * RecyclerView adapter that lists payment methods as PayItemView rows and tracks the chosen row in
 * selectedHolder. Binding records a holder whose item is already marked selected, and it attaches
 * a PayItemCallback that keeps selectedHolder in step with the user's taps. PayOrderClickListener
 * reads selectedHolder to decide which payment method to use.
 */
package app.pay;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SimpleListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PayItemAdapter extends SimpleListAdapter<PayTypeItem, RecyclerView.ViewHolder> {
    /**
     * Null means no payment method is chosen; it is written during binding and by PayItemCallback.
     */
    public PayItemViewHolder selectedHolder;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PayItemViewHolder payItemViewHolder = (PayItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(payItemViewHolder, "holder");
        PayItemView payItemView = payItemViewHolder.payItemView;
        PayTypeItem payTypeItem = this.items.get(i);
        payItemView.setData(payTypeItem);
        // A later-bound selected row overwrites this field, so when several items are flagged, the
        // last one bound wins.
        if (payTypeItem.selected) {
            this.selectedHolder = payItemViewHolder;
        }
        // Holders are recycled, so each bind attaches a new callback tied to this holder's current
        // row.
        payItemViewHolder.payItemView.setCallback(new PayItemCallback(this, payItemViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The value 14 has the 4 and 8 bits set, so PayItemView's constructor uses 0 for both
        // style arguments.
        PayItemView payItemView = new PayItemView(context, null, 0, 0, 14);
        PayItemViewHolder payItemViewHolder = new PayItemViewHolder(payItemView);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row spans the list width and is as
        // tall as its content.
        payItemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return payItemViewHolder;
    }
}
