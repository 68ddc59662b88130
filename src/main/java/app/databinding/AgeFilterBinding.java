/*
 * Concrete binding for a filter layout with sex, authentication and age controls. A static table
 * maps 16 view ids to array slots, mapBindings fills a 17-slot array from the inflated root, and
 * the private constructor casts each slot to the type the base class expects. invalidateAll sets a
 * dirty bit and calls requestRebind, and the scheduled executeBindings only clears that bit,
 * because no expression writes to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvaza.friend.R;

public class AgeFilterBinding extends BaseAgeFilterBinding {
    /**
     * Each value is a slot in the array mapBindings returns, and each must be unique and between 1
     * and 16; slot 0 always holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(androidx.media.R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.title_sex, 4);
        sViewsWithIds.put(R.id.sex_unknown, 5);
        sViewsWithIds.put(R.id.sex_girl, 6);
        sViewsWithIds.put(R.id.sex_boy, 7);
        sViewsWithIds.put(R.id.title_auth, 8);
        sViewsWithIds.put(R.id.auth_unknown, 9);
        sViewsWithIds.put(R.id.auth_pass, 10);
        sViewsWithIds.put(R.id.auth_no, 11);
        sViewsWithIds.put(R.id.title_age, 12);
        sViewsWithIds.put(R.id.age_can_select, 13);
        sViewsWithIds.put(R.id.seekBar, 14);
        sViewsWithIds.put(R.id.bt_reset, 15);
        sViewsWithIds.put(R.id.bt_search, 16);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AgeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus one per table entry, so adding an id to the table means
        // raising this count with it; null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private AgeFilterBinding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. A layout view
        // of a different type than its cast makes construction throw ClassCastException, and the 0
        // means no observable fields are tracked.
        super(bindingComponent, root,0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cn.bar.DoubleHeadedDragonBar) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the library read while mapping, and setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point; this call
        // replaces that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for variable id 3, which tells the caller the variable belongs to this
        // layout; any other id returns false.
        if (3 == variableId) {
            // the cast rejects values of another type; the value itself is not kept
            app.friend.homeselect.HomeSelectViewModel viewModel = (app.friend.homeselect.HomeSelectViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.friend.homeselect.HomeSelectViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
