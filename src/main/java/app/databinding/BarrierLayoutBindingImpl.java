/*
 * Binds a layout that has no variables or expressions. The static id table tells mapBindings which
 * array slot each view goes into, and the private constructor casts those slots for the
 * superclass. The dirty-flag methods keep a single "needs binding" bit, which executeBindings
 * clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyvaza.friend.R;

public class BarrierLayoutBindingImpl extends BarrierLayoutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps a view id to its slot in the bindings array; slot 0 is kept for the root layout, so the
    // table starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_bj, 1);
    sViewsWithIds.put(androidx.media.R.id.icon, 2);
    sViewsWithIds.put(R.id.view1, 3);
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.view3, 5);
    sViewsWithIds.put(R.id.barrier3, 6);
  }

  public long mDirtyFlags;

  public BarrierLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 covers slot 0 plus the six ids in the table, so a higher slot number needs this
    // count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private BarrierLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[6], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (ConstraintLayout) bindings[0], (android.view.View) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[5]);
    // invalidateAll then overwrites this with 1, so a new binding reports pending work until its
    // first executeBindings.
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
