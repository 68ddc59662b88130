/*
 * Binds a layout that declares no variables onto ItemBaseBinding. mapBindings fills five slots,
 * four views plus the root, and the private constructor passes the views on and keeps the root.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * and they only mark or clear the pending first bind.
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

public class PromptActivityBinding extends ItemBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.icon_back, 1);
        viewIds.put(androidx.media.R.id.title, 2);
        viewIds.put(R.id.msg_content, 3);
        viewIds.put(R.id.start_button, 4);
    }

    /**
     * All bits are set at first, then the constructor's invalidateAll sets it to 0x1.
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

    public PromptActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView,
            ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIds));
    }

    private PromptActivityBinding(DataBindingComponent bindingComponent, View rootView, Object[] boundComponents) {
        // The slots go in ItemBaseBinding's parameter order: 1, 3, 4, then 2.
        super(bindingComponent, rootView, 0,
            (ImageView) boundComponents[1],
            (TextView) boundComponents[3],
            (TextView) boundComponents[4],
            (TextView) boundComponents[2]
        );
        this.rootLayout = (ConstraintLayout) boundComponents[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Marks the binding dirty so the first bind pass runs and clears the flag.
        invalidateAll();
    }
}
