/*
 * Binds a layout that declares no variables. The constructor finds four views by id in the
 * inflated tree, hands them to EditBaseBinding and keeps the root ConstraintLayout. Because no
 * expression reads data, mDirtyFlags only records that the first bind pass is still pending, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

public class EditActivityBinding extends EditBaseBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.icon_back, 1);
    viewIds.put(R.id.save, 2);
    viewIds.put(R.id.edit_text, 3);
    viewIds.put(R.id.show_input_count, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public EditActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private EditActivityBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order, so renumbering the
    // ids above means changing these indexes too.
    super(bindingComponent, root, 0
        , (EditText) bindings[3] // edit_text
        , (ImageView) bindings[1] // icon_back
        , (TextView) bindings[2] // save
        , (TextView) bindings[4] // show_input_count
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
