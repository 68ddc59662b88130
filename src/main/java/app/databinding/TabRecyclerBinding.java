/*
 * Binds a layout made of a back icon, a title, a TabLayout and a RecyclerView under a
 * ConstraintLayout root, with no binding variables. The public constructor gets a five-slot view
 * array from mapBindings, and the private one casts the slots into TabRecyclerBaseBinding's
 * parameters and keeps slot 0 as rootLayout. A dirty flag, set at construction and by
 * invalidateAll and cleared by executeBindings, drives requestRebind and hasPendingBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cyvaza.friend.R;

public class TabRecyclerBinding extends TabRecyclerBaseBinding  {

    /**
     * Slot index per view id; slots 1 to 4 must match the casts in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.icon_back, 1);
        viewIdMap.put(androidx.media.R.id.title, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.recycler_view, 4);
    }

    /**
     * The initializer's -1 is overwritten with 1 by the constructor body.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public TabRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: the root at slot 0 plus slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TabRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to recyclerView and slot 3 to tabLayout, following the parent's parameter
        // order rather than slot order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (TabLayout) bindings[3],
                (TextView) bindings[2]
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
        // No view is updated; the flag is only cleared under the lock.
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
        // No observable fields are registered, so no field change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
