/*
 * Binds a dialog layout whose root is a ConstraintLayout and which has no binding variables. The
 * public constructor has ViewDataBinding.mapBindings collect the views named in viewIdMap into an
 * array, and the private constructor hands those views to the parent binding and keeps the root.
 * Rebinding only tracks a dirty flag: construction and invalidateAll set it and request a rebind,
 * and executeBindings clears it, so hasPendingBindings reports true only between those points.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

public class GiftDialogBinding extends SimpleRowBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is not in the map and is
     * read by the private constructor as the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cancel_button, 1);
        viewIdMap.put(R.id.content_img, 2);
        viewIdMap.put(R.id.content_text1, 3);
        viewIdMap.put(R.id.gift_img, 4);
        viewIdMap.put(R.id.sent_gift_button, 5);
        viewIdMap.put(R.id.known_more, 6);
    }

    /**
     * Starts at -1 (all bits set), but field initializers run only after the super constructor
     * returns, and the constructor body then sets it to 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public GiftDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slots 0 to 6: the root plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private GiftDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the order the parent constructor expects rather than slot order, which is
        // why slot 6 is passed before slot 5.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view is updated from data here; clearing the flag under the same lock its setters use
        // is all a rebind does.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (its local field count is 0), so every id
        // falls to the default and reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
