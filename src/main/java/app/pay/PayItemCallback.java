/*
 * Selection listener for one row that keeps the adapter to one selected row. When a row is
 * selected, the previously recorded holder is visually deselected and this holder takes its place.
 * When a row is deselected, the record is cleared.
 */
package app.pay;

public final class PayItemCallback implements OnSelectListener {
    public final PayItemAdapter adapter;
    public final PayItemViewHolder holder;

    public PayItemCallback(PayItemAdapter payItemAdapter, PayItemViewHolder payItemViewHolder) {
        this.adapter = payItemAdapter;
        this.holder = payItemViewHolder;
    }

    @Override // OnSelectListener
    public void onSelect(boolean z) {
        PayItemAdapter payItemAdapter;
        PayItemViewHolder payItemViewHolder;
        if (z) {
            // The old holder is read before being replaced, so its item flag and image are cleared
            // through setSelect(false).
            PayItemViewHolder selectedHolder = this.adapter.selectedHolder;
            if (selectedHolder != null) {
                selectedHolder.payItemView.setSelect(false);
            }
            payItemAdapter = this.adapter;
            payItemViewHolder = this.holder;
        } else {
            payItemAdapter = this.adapter;
            // Deselecting clears the record whichever holder it pointed to.
            payItemViewHolder = null;
        }
        payItemAdapter.selectedHolder = payItemViewHolder;
    }
}
