/*
 * Binds a layout with a title, a bottom link, a list, a pager and a button. Five ids and the root
 * are mapped into one array, and the cast views are passed to the base class. As in the other
 * bindings here, dirtyFlags alone records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ViewPagerBinding extends ActionListBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // R is the imported library class, so title resolves through it, while the other ids use the
    // app's own R class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.cyvaza.friend.R.id.bottom_to_main, 2);
    sViewsWithIds.put(com.cyvaza.friend.R.id.recycler_view, 3);
    sViewsWithIds.put(com.cyvaza.friend.R.id.view_pager, 4);
    sViewsWithIds.put(com.cyvaza.friend.R.id.recom_btn, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The bottom text (slot 2) goes first, then the button (slot 5), the list (3), the title (1)
    // and the ViewPager2 (4). Each cast must match the layout's widget, or a ClassCastException is
    // thrown.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.Button) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[4]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the marker tag so that setRootTag can hang this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // After this reset, hasPendingBindings returns false.
        dirtyFlags = 0;
    }
  }
}
