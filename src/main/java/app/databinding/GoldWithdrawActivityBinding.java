/*
 * Binds a layout that declares no variables onto HomeBaseBinding. The constructor collects eleven
 * views by id from the inflated tree, passes them on in the base constructor's parameter order and
 * keeps the root ConstraintLayout. Since nothing is bound to data, the dirty flags only signal
 * that the first bind pass is still pending.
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
import com.youth.banner.Banner;

public class GoldWithdrawActivityBinding extends HomeBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.bj_top, 1);
        viewIds.put(R.id.bj_bottom, 2);
        viewIds.put(R.id.icon_back, 3);
        viewIds.put(androidx.media.R.id.title, 4);
        viewIds.put(R.id.tv_ti_xian, 5);
        viewIds.put(R.id.icon_gold_big, 6);
        viewIds.put(R.id.count_gold, 7);
        viewIds.put(R.id.banner, 8);
        viewIds.put(R.id.tab_layout, 9);
        viewIds.put(R.id.line, 10);
        viewIds.put(R.id.recycler_view, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any bind
     * pass.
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

    public GoldWithdrawActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView,
            ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, viewIds));
    }

    private GoldWithdrawActivityBinding(DataBindingComponent bindingComponent, View rootView, Object[] boundComponents) {
        // The argument order follows HomeBaseBinding's constructor, not slot order. For example,
        // slot 8 is passed first, and slot 0 is kept here as the root.
        super(bindingComponent, rootView, 0,
            (Banner) boundComponents[8],
            (View) boundComponents[2],
            (View) boundComponents[1],
            (TextView) boundComponents[7],
            (ImageView) boundComponents[3],
            (ImageView) boundComponents[6],
            (View) boundComponents[10],
            (RecyclerView) boundComponents[11],
            (TabLayout) boundComponents[9],
            (TextView) boundComponents[4],
            (TextView) boundComponents[5]
        );
        this.rootLayout = (ConstraintLayout) boundComponents[0];
        // Clears the root layout's tag before setRootTag records this binding on the root view so
        // it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Schedules the first bind pass, in which executeBindings only resets the flags to 0.
        invalidateAll();
    }
}
