/*
 * Concrete binding for a dialog with two divider lines and three text actions (to_ta_page, ju_bao
 * and cancel). The static table maps five ids to slots 1–5, mapBindings fills a 6-slot array from
 * the root, and the constructor passes the cast views to DetailBaseBinding. The dirty flag is set
 * by invalidateAll and cleared by executeBindings, with no view updates.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvaza.friend.R;

public class ReportDialogBinding extends DetailBaseBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // line1 comes from androidx.media's resource class while the other ids come from the app's
        // R. The lookup is by id value, so the layout must use these exact ids.
        sViewsWithIds.put(androidx.media.R.id.line1, 1);
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(R.id.to_ta_page, 3);
        sViewsWithIds.put(R.id.ju_bao, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReportDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReportDialogBinding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The order passed is cancel (5), ju_bao (4), line1 (1), line2 (2) and to_ta_page (3),
        // which follows DetailBaseBinding's parameters.
        super(bindingComponent, root,0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial dirty value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
