/*
 * Shows one trade record as a time text and an amount text, taking the record from a
 * TradeRecordHolder set through setAvatar. setAvatar stores the holder in the base class's avatar
 * field, sets dirty bit 1 and requests a rebind; invalidateAll uses bit 2 as a full rebind.
 * executeBindings reads and clears the bits under the lock and rewrites both texts whenever either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.wallet.ui.TradeRecordHolder;

import com.cyvaza.friend.R;

public class TradeItemBinding extends AvatarBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tradeTimeText;
    @NonNull
    public final TextView amountText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only the icon is found by id (slot 3); the two text views in slots 1 and 2 are located
        // by mapBindings from layout tags.
        sparseIntArray.put(R.id.money_icon, 3);
    }

    public TradeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TradeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageFilterView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tradeTimeText = (TextView) bindings[1];
        this.tradeTimeText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String timeText = null;
        String amountValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TradeRecordHolder tradeRecordHolder = avatar;
        // Mask 3 covers both bits; with a null holder the values stay null and both views are
        // cleared below. Example: after setAvatar the flags are 1, and 1 & 3 is non-zero, so the
        // record's amount is converted with String.valueOf and its trade time is read.
        if ((dirtyFlags & 3) != 0 && tradeRecordHolder != null) {
            amountValue = String.valueOf(tradeRecordHolder.record.getAmount());
            timeText = tradeRecordHolder.record.getTradeTime();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tradeTimeText, timeText != null ? timeText : null);
            TextViewBindingAdapter.setText(this.amountText, amountValue != null ? amountValue : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 2, which still passes the mask-3 check.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The holder is not observed, so edits inside its record show only after setAvatar is
        // called again.
        return false;
    }

    @Override
    public void setAvatar(@Nullable TradeRecordHolder tradeRecordHolder) {
        this.avatar = tradeRecordHolder;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (3 != i) {
            return false;
        }
        setAvatar((TradeRecordHolder) obj);
        return true;
    }
}
