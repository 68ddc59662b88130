/*
 * Binds a layout of two EditTexts, an ImageView and four TextViews that take no data. The
 * constructor maps eight views, passes seven to EditInputBaseBinding and keeps the root
 * ConstraintLayout itself. Dirty tracking uses a single bit: invalidateAll sets 0x1 and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is set.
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

import com.cyvaza.friend.R;

public class IdentityVerifyBinding extends EditInputBaseBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  public IdentityVerifyBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Eight slots: slot 0 is the root, and slots 1 to 7 are found through the ids in viewIdMap.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
  }

  private IdentityVerifyBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // In viewIdMap terms, the slots reach the base class in the order et_identity_code, et_name,
    // icon_back, next_button, title, tv_identity_code, tv_name.
    super(bindingComponent, view, 0, (EditText) bindings[6], (EditText) bindings[5],
        (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3]);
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
    // No field is observed, so nothing but invalidateAll can mark this binding dirty.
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
    viewIdMap.put(androidx.media.R.id.title, 2);
    viewIdMap.put(R.id.tv_name, 3);
    viewIdMap.put(R.id.tv_identity_code, 4);
    viewIdMap.put(R.id.et_name, 5);
    viewIdMap.put(R.id.et_identity_code, 6);
    viewIdMap.put(R.id.next_button, 7);
  }
}
