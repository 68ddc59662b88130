/*
 * Concrete binding for the dialog layout: it finds five views by id plus the root, hands the five
 * to ConfirmDialogBaseBinding and binds no data. Its dirty flag only records that the first bind
 * is still pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Ids fill slots 1–5 of the bindings array. Slot 0 is the root, which is why mapBindings is
    // sized 6.
    viewIds.put(R.id.line2, 1);
    viewIds.put(androidx.media.R.id.line3, 2);
    viewIds.put(R.id.ju_bao, 3);
    viewIds.put(R.id.la_hei, 4);
    viewIds.put(R.id.cancel, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so work reads as pending from creation; the constructor's invalidateAll narrows
   * it to 0x1, and executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;

  public ConfirmDialogBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIds));
  }

  private ConfirmDialogBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      Object[] bindings) {
    // Passes 0 local fields, since nothing is observed. Slots go in base-class order: cancel (5),
    // ju_bao (3), la_hei (4), line2 (1), line3 (2).
    super(_bindingComponent, _root, 0,
        (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1], (View) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
