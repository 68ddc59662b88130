/*
 * Binds the gift layout, which has no data variables. mapBindings fills five slots: the root plus
 * four views found by id. The private constructor casts them and passes them to the gift base
 * class. invalidateAll, hasPendingBindings and executeBindings share pendingFlags under the
 * instance lock to track one pending rebind that binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

public class GiftLayoutBinding extends GiftItemBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_layout, 1);
        sViewsWithIds.put(R.id.sent_gift, 2);
        sViewsWithIds.put(R.id.pay, 3);
        sViewsWithIds.put(R.id.icon_right, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public GiftLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GiftLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ids map to fields by slot: gift_layout (1) to giftLayout, icon_right (4) to iconView,
        // pay (3) to priceText and sent_gift (2) to titleText. A cast throws ClassCastException
        // during construction if a layout view has a different type.
        super(bindingComponent, root, 0
                , (com.velmerio.ui.main.chat.GiftLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and calls requestRebind, so construction already schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, so hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
