/*
 * Binds a page with an ImageView, a TabLayout and a RecyclerView that take no data. The
 * constructor maps four views, passes three to TabRecyclerBinding2 and keeps the root
 * ConstraintLayout itself. Dirty tracking uses a single bit: invalidateAll sets 0x1 and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cyvaza.friend.R;

public class TabPageBinding extends TabRecyclerBinding2 {
  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  public TabPageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Four slots: slot 0 is the root, and viewIdMap puts icon_back in 1, tab_layout in 2 and
    // recycler_view in 3, which the private constructor passes on as iconBack, tabLayout and
    // recyclerView.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
  }

  private TabPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (ImageView) bindings[1], (RecyclerView) bindings[3],
        (TabLayout) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change reported here can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.icon_back, 1);
    viewIdMap.put(R.id.tab_layout, 2);
    viewIdMap.put(R.id.recycler_view, 3);
  }
}
