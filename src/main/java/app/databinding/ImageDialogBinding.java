/*
 * Concrete binding for fragment_real_man_auth. The static table maps six view ids to slots 1–6,
 * mapBindings fills a 7-slot array from the root, and the constructor forwards the cast views to
 * FragmentRealManAuthBinding. The dirty flag marks a pending rebind, which executeBindings clears
 * without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvaza.friend.R;

public class ImageDialogBinding extends FragmentRealManAuthBinding {
    /**
     * Slot 3 holds center_bj, which the base class stores as centerBackground; slot 1 holds
     * icon_back and slot 6 holds start_button.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_back, 1);
        sViewsWithIds.put(androidx.media.R.id.title, 2);
        sViewsWithIds.put(R.id.center_bj, 3);
        sViewsWithIds.put(R.id.msg_content, 4);
        sViewsWithIds.put(R.id.img_content, 5);
        sViewsWithIds.put(R.id.start_button, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in slot 0 and one for each of the six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageDialogBinding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Positional, in the order of FragmentRealManAuthBinding's parameters. Slots 1 and 5 are both
        // ImageViews and slots 4, 6 and 2 are TextViews, so a mix-up among them still compiles.
        super(bindingComponent, root,0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root itself, so this cast requires the layout's top view to be a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with 0x1 and schedules a rebind through
        // requestRebind.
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
        // Returns true for every variable id and does not store the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
