/*
 * Binds the home layout by resolving fourteen view ids plus the root into one array. It hands
 * those views, cast to their widget types, to the abstract base. The binding carries no variables,
 * so rebinding only clears dirtyFlags, which invalidateAll sets and hasPendingBindings checks.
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

public class HomeBinding extends HomeBaseBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 14; slot 0 is the root, and the base constructor pulls views out by
    // these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_videomatch, 1);
    sViewsWithIds.put(R.id.home_audiomatch, 2);
    sViewsWithIds.put(R.id.tag1, 3);
    sViewsWithIds.put(R.id.tag2, 4);
    sViewsWithIds.put(R.id.group_tag, 5);
    sViewsWithIds.put(R.id.home_view, 6);
    sViewsWithIds.put(R.id.home_title_bj, 7);
    sViewsWithIds.put(R.id.home_title, 8);
    sViewsWithIds.put(R.id.home_broadcast, 9);
    sViewsWithIds.put(R.id.home_broadcast_space, 10);
    sViewsWithIds.put(R.id.home_broadcast_group, 11);
    sViewsWithIds.put(R.id.home_filter, 12);
    sViewsWithIds.put(R.id.home_refresh_view, 13);
    sViewsWithIds.put(R.id.home_recycler_view, 14);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root slot plus fourteen ids; a view whose id is absent stays null in its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or a ClassCastException is thrown. The
    // order follows the base parameters: groupTag takes slot 5 (group_tag) and audiomatchButton
    // slot 2, while the recycler view is slot 14 and the refresh layout slot 13.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[5], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[9], (androidx.constraintlayout.widget.Group) bindings[11], (android.view.View) bindings[10], (android.widget.ImageView) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[14], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13], (android.widget.TextView) bindings[8], (android.view.View) bindings[7], (android.widget.ImageView) bindings[1], (android.view.View) bindings[6], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's marker tag so setRootTag can hang this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with one pending rebind so the first frame clears the initial state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0, and the rebind request schedules executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The read is synchronized with the writers in invalidateAll and executeBindings, so a
        // reset done on another thread is seen.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is no change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flags; no view is updated.
        dirtyFlags = 0;
    }
  }
}
