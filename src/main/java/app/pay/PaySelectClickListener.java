/*
 * Click handler for a row's select image. It toggles the row's selected state and reports the new
 * state to the row's OnSelectListener. setSelect runs first, so the item flag and image already
 * show the new state when PayItemCallback updates the adapter.
 */
package app.pay;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PaySelectClickListener implements View.OnClickListener {
    public final PayItemView payItemView;

    public PaySelectClickListener(PayItemView payItemView) {
        this.payItemView = payItemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayItemView payItemView = this.payItemView;
        Intrinsics.checkNotNullParameter(payItemView, "this$0");
        Log.i("haha", "setData: click");
        // The new state is the opposite of the item's current flag; getData throws if the row was
        // never bound.
        boolean z = !payItemView.getData().selected;
        payItemView.setSelect(z);
        OnSelectListener callback = payItemView.callback;
        // A missing listener throws only after the row's state has already changed.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callBack");
            throw null;
        }
        callback.onSelect(z);
    }
}
