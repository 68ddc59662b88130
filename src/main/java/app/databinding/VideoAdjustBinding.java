/*
 * Binds the video adjustment layout, which has no data variables. mapBindings gathers thirteen
 * slots: the root plus twelve views found by id. The private constructor casts them and forwards
 * all twelve views in a fixed order to the base class. pendingFlags, shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock, tracks one pending rebind that
 * binds no data.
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

public class VideoAdjustBinding extends VideoAdjustBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads slots by these numbers. Changing an id's number without
        // changing the cast order moves a view into a different field or makes a cast fail.
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.bottom_bj, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.button_reset, 5);
        sViewsWithIds.put(R.id.bottom_commit, 6);
        sViewsWithIds.put(R.id.name1, 7);
        sViewsWithIds.put(R.id.name2, 8);
        sViewsWithIds.put(R.id.name3, 9);
        sViewsWithIds.put(R.id.seekbar1, 10);
        sViewsWithIds.put(R.id.seekbar2, 11);
        sViewsWithIds.put(R.id.seekbar3, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public VideoAdjustBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private VideoAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are forwarded in the order 3, 6, 5, 2, 7, 8, 9, 1, 10, 11, 12, 4. So bottom_bj
        // becomes bottomBar, the name1 to name3 text views fill the fifth to seventh arguments,
        // and seekbar1 to seekbar3 (slots 10 to 12) become seekBar1 to seekBar3 in the same order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag read during mapping, before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Only clears the flags. No view depends on data, so nothing is written.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
