/*
 * Binds the reset-password layout. Eight ids are resolved with the root into one array, and the
 * matching entries are cast and passed to the base class. dirtyFlags is set by invalidateAll and
 * cleared by executeBindings.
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

public class ResetPasswordBinding extends ResetPasswordBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 goes to the root, so the ids take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_back, 1);
    sViewsWithIds.put(androidx.media.R.id.title, 2);
    sViewsWithIds.put(R.id.tv_new_passwd, 3);
    sViewsWithIds.put(R.id.tv_identity_code, 4);
    sViewsWithIds.put(R.id.et_name, 5);
    sViewsWithIds.put(R.id.et_identity_code, 6);
    sViewsWithIds.put(R.id.get_ver_code, 7);
    sViewsWithIds.put(R.id.submit_bt, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus eight ids; a missing id leaves a null slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // identityCodeInput takes slot 6 (et_identity_code) and nameInput slot 5 (et_name). The
    // verification button is slot 7, the back icon slot 1 and submit slot 8. Swapping slots
    // between two views of the same type would not fail a cast and would silently mix them up.
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[5], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's marker tag before setRootTag registers this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // One initial rebind is scheduled so the binding starts out with pending work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value means pending; bit 0 is the only flag ever set.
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
    // Accepts every id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no field change can occur to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the flags; no view is written.
        dirtyFlags = 0;
    }
  }
}
