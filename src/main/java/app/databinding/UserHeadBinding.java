/*
 * Binds a user head item by mapping four ids plus the root into an array and passing the cast
 * views up. dirtyFlags is the only state. It is set by invalidateAll and cleared by
 * executeBindings.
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

public class UserHeadBinding extends UserHeadBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four ids take slots 1 to 4; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_img, 1);
    sViewsWithIds.put(R.id.user_name, 2);
    sViewsWithIds.put(R.id.tv_del, 3);
    sViewsWithIds.put(R.id.img_del, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public UserHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots are the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private UserHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The head image is slot 1, the delete image slot 4, the delete text slot 3 and the user name
    // slot 2, in the base constructor's order. The two text views have the same type, so a swapped
    // slot would not fail the cast.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The marker tag is cleared before this binding is attached to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with one pending rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty and schedules a rebind.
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
    // Returns true for any id; nothing is stored.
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
        // Clears the flags; nothing is written to the views.
        dirtyFlags = 0;
    }
  }
}
