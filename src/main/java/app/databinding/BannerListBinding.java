/*
 * Binds the banner list layout to typed view fields. The public constructor walks the inflated
 * tree once with mapBindings, which fills an array whose slot 0 is the root and whose slots 1 to 8
 * hold the views listed in sViewsWithIds. The private constructor then casts those slots into the
 * base class fields. No variables or observable fields exist, so dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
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

public class BannerListBinding extends HomeBannerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root's, so numbering
    // starts at 1, and an id not found in the layout leaves its slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bj_view, 1);
    sViewsWithIds.put(R.id.title_bj, 2);
    sViewsWithIds.put(androidx.media.R.id.title, 3);
    sViewsWithIds.put(R.id.icon_publish, 4);
    sViewsWithIds.put(R.id.text_publish, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.refresh_view, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public BannerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is one root slot plus the eight ids above; any index in the table must stay below this
    // count or it falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private BannerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the base constructor's parameter order, not table order: the banner (slot 6)
    // goes first and the top image (slot 1) last, so reordering either side casts the wrong view.
    // A local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0, (com.youth.banner.Banner) bindings[6], (android.widget.ImageView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.view.View) bindings[2], (android.widget.ImageView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout marker tag that mapBindings used to find the root, so that setRootTag can
    // then attach this binding to the root view for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty during construction so the first scheduled rebind runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; the starting -1 is replaced here before the
        // constructor returns.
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
    // Reports every variable id as set, and the value is not kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Writes nothing to the views; clearing the flags is the whole rebind, after which
        // hasPendingBindings returns false.
        dirtyFlags = 0;
    }
  }
}
