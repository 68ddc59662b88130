/*
 * Binds a layout of three divider views and four option text views that has no variables or
 * binding expressions, so each pass only clears its dirty flag. The static map assigns slot
 * indexes 1 to 7 to view ids. mapBindings fills an eight-element array with the root at slot 0,
 * and the private constructor hands the slots to the base class in the order its parameters
 * expect.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ChatOptionsBinding extends ChatOptionsBindingBase {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.line1, 1);
        viewIdMap.put(com.cyvaza.friend.R.id.line2, 2);
        viewIdMap.put(R.id.line3, 3);
        viewIdMap.put(com.cyvaza.friend.R.id.opt_let_chat_top, 4);
        viewIdMap.put(com.cyvaza.friend.R.id.opt_ju_bao, 5);
        viewIdMap.put(com.cyvaza.friend.R.id.opt_la_hei, 6);
        viewIdMap.put(com.cyvaza.friend.R.id.opt_cancel, 7);
    }

    public ChatOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ChatOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed as slots 7, 5, 6, 4, so the base class's parameter order, not
        // the map order, decides which view each base field receives.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the layout root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
