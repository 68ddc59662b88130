/*
 * Binds a header layout with a ConstraintLayout root and no binding variables. mapBindings fills
 * an eight-slot array from viewIdMap, and the private constructor passes slots 1 to 7 to
 * NotifyHeadBaseBinding in that class's parameter order and reads slot 0 as the root. A single
 * dirty flag is all the binding state: construction and invalidateAll set it, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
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
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public class NotifyHeadBinding extends NotifyHeadBaseBinding  {

    /**
     * The slot numbers here are the indices the private constructor casts, so changing one means
     * changing the matching cast too.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.icon_back, 1);
        viewIdMap.put(R.id.text_back, 2);
        viewIdMap.put(androidx.media.R.id.title, 3);
        viewIdMap.put(R.id.head_bj, 4);
        viewIdMap.put(R.id.head_img, 5);
        viewIdMap.put(R.id.notify_text, 6);
        viewIdMap.put(R.id.loading, 7);
    }

    /**
     * The -1 from the initializer is replaced by 1 in the constructor body, since initializers run
     * after the super call.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public NotifyHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids mapped above, 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private NotifyHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 4 (head_bj) becomes headBg, and slot 5
        // (head_img) must be a CircleImageView or the cast throws ClassCastException.
        super(bindingComponent, root, 0,
                (View) bindings[4],
                (CircleImageView) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3]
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
        // Nothing is written to views; a rebind only clears the flag.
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
        // With a local field count of 0 no observable field is registered, so every id takes the
        // default.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
