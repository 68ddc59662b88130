/*
 * Concrete binding for a call screen with mute, hang-up, hands-free and dialing controls, a timer
 * and a video layout view. A static table maps 15 view ids to slots, mapBindings fills a 16-slot
 * array from the root, and the constructor hands the cast views to CallLayoutBinding.
 * executeBindings only clears the dirty flag that invalidateAll sets, so a binding pass never
 * changes the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvaza.friend.R;

public class CallControlsBinding extends CallLayoutBinding {
    /**
     * Slot 0 is reserved for the root layout, so the entries use slots 1 through 15.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.trtc_layout_manager, 1);
        sViewsWithIds.put(R.id.top_guide_line, 2);
        sViewsWithIds.put(R.id.head_bj, 3);
        sViewsWithIds.put(R.id.head_img, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.ll_mute, 6);
        sViewsWithIds.put(R.id.img_mute, 7);
        sViewsWithIds.put(R.id.ll_hangup, 8);
        sViewsWithIds.put(R.id.img_hangup, 9);
        sViewsWithIds.put(R.id.ll_handsfree, 10);
        sViewsWithIds.put(R.id.img_handsfree, 11);
        sViewsWithIds.put(R.id.ll_dialing, 12);
        sViewsWithIds.put(R.id.img_dialing, 13);
        sViewsWithIds.put(androidx.legacy.v4.R.id.bottom, 14);
        sViewsWithIds.put(R.id.gift_button, 15);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CallControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 mapped ids plus the root, so this count and the table must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private CallControlsBinding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The order follows CallLayoutBinding's parameters. Slot 15 (gift_button) arrives as
        // backgroundImage, and slot 1 (trtc_layout_manager) arrives as trtcLayoutManager.
        super(bindingComponent, root,0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[3]
            , (com.tencent.qcloud.tim.uikit.component.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that the field initializer set after super returned with
        // 0x1, and schedules one rebind.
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the 0 local field count passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Setting the flags to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
