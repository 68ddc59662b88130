/*
 * Binds a list layout that declares no variables onto ListBaseBinding. The constructor maps four
 * views by id, passes them to the base in its parameter order and keeps the root ConstraintLayout.
 * mDirtyFlags is shared under the object's lock by invalidateAll, hasPendingBindings and
 * executeBindings, and it only shows whether the first bind pass is still due.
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

import com.cyvaza.friend.R;

public class RecordListActivityBinding extends ListBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.icon_back, 1);
        viewIds.put(androidx.media.R.id.title, 2);
        viewIds.put(androidx.appcompat.R.id.add, 3);
        viewIds.put(R.id.recycler_view, 4);
    }

    /**
     * Every bit is set at first, then the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This layout has no variables; every id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        return set;
    }

    /**
     * Marks the bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true if at least one binding has any pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object sender, int resources) {
        return false;
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public RecordListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Five slots: four mapped views and the root at slot 0.
        this(bindingComponent, rootView,
            ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIds));
    }

    private RecordListActivityBinding(DataBindingComponent bindingComponent, View rootView, Object[] boundComponents) {
        // The slots follow ListBaseBinding's parameter order: 3, 1, 4, 2.
        super(bindingComponent, rootView, 0,
            (TextView) boundComponents[3],
            (ImageView) boundComponents[1],
            (RecyclerView) boundComponents[4],
            (TextView) boundComponents[2]
        );
        this.rootLayout = (ConstraintLayout) boundComponents[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Starts the first bind pass, which only clears the flags.
        invalidateAll();
    }
}
