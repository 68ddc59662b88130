/*
 * Row view for one payment method. It inflates item_pty_type, shows the item's icon and title, and
 * mirrors the item's selected flag on the select image. setData must run before getData or
 * setSelect, which otherwise throw. Tapping the select image goes through PaySelectClickListener,
 * which flips the flag with setSelect and then notifies the listener set by setCallback.
 */
package app.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class PayItemView extends ConstraintLayout {
    /**
     * Must be set through setCallback before the select image is tapped; the adapter sets it right
     * after setData.
     */
    public OnSelectListener callback;
    public final ImageView icon;
    /**
     * Stays null until setData runs; getData and setSelect throw while it is null.
     */
    public PayTypeItem payData;
    public final ImageView selectView;
    public final TextView titleView;

    public final void setData(PayTypeItem payTypeItem) {
        Intrinsics.checkNotNullParameter(payTypeItem, "payItem");
        // The item is kept by reference, so later setSelect calls change the adapter's own list
        // entry.
        this.payData = payTypeItem;
        this.icon.setImageResource(payTypeItem.iconRes);
        this.titleView.setText(payTypeItem.title);
        this.selectView.setSelected(payTypeItem.selected);
        // Each setData attaches a new click listener, replacing the one from the previous binding.
        this.selectView.setOnClickListener(new PaySelectClickListener(this));
    }

    public final PayTypeItem getData() {
        PayTypeItem payTypeItem = this.payData;
        if (payTypeItem != null) {
            return payTypeItem;
        }
        // Throws UninitializedPropertyAccessException naming mData; the following throw only ends
        // the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("mData");
        throw null;
    }

    public PayItemView(Context context, AttributeSet attributeSet, int i, int i2, int i3) {
        // bits 4 and 8 of the last argument replace the style arguments by 0
        super(context, null, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as the parent attaches the layout's children, so the
        // findViewById calls below can reach them.
        ViewGroup.inflate(context, R.layout.item_pty_type, this);
        View findViewById = findViewById(R.id.pay_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.pay_icon)");
        this.icon = (ImageView) findViewById;
        // The layout must contain a view with androidx.media's title id, or the non-null check
        // fails.
        View findViewById2 = findViewById(androidx.media.R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.title)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.select);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.select)");
        this.selectView = (ImageView) findViewById3;
    }

    public final void setCallback(OnSelectListener onSelectListener) {
        Intrinsics.checkNotNullParameter(onSelectListener, "listener");
        this.callback = onSelectListener;
    }

    public final void setSelect(boolean z) {
        PayTypeItem payTypeItem = this.payData;
        if (payTypeItem != null) {
            // Updates the shared item as well as the image, so a rebound row shows the same state.
            payTypeItem.selected = z;
            this.selectView.setSelected(z);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mData");
        throw null;
    }
}
