/*
 * Concrete binding for a camera recording screen with a viewfinder surface, a back icon,
 * remaining-time text, reset, start and ok buttons and a loading indicator. The static table maps
 * 8 ids to slots, mapBindings fills a 9-slot array, and the constructor casts the slots and
 * forwards them to BaseCameraRecordBinding. A binding pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvaza.friend.R;

public class CameraRecordBinding extends BaseCameraRecordBinding {
    /**
     * Slot 4 uses androidx.legacy.v4.R.id.bottom, an id from a library resource class; the lookup
     * works by id value, so the layout must use that same id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_finder, 1);
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.left_time, 3);
        sViewsWithIds.put(androidx.legacy.v4.R.id.bottom, 4);
        sViewsWithIds.put(R.id.button_reset, 5);
        sViewsWithIds.put(R.id.button_start, 6);
        sViewsWithIds.put(R.id.button_ok, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CameraRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the 8 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CameraRecordBinding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Arguments follow the base class's parameter order. Slot 4 (bottom) is cast to a plain
        // View and slot 1 (view_finder) to AutoFitSurfaceView, so the layout's views must have
        // those types or construction throws ClassCastException.
        super(bindingComponent, root,0
            , (android.view.View) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[8]
            , (com.velmerio.utils.camera.AutoFitSurfaceView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so a rebind stays pending until executeBindings runs.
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
        // Returns true for every variable id without keeping the value.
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
