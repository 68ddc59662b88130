/*
 * Binds a layout that has no variables or observed fields. The public constructor maps the
 * inflated hierarchy into a 13-slot array using viewIdMap. The private constructor hands those
 * slots to CouponBaseBinding, keeps slot 0 as rootLayout, and sets one dirty bit that drives the
 * rebind cycle. Nothing is bound, so executeBindings only clears that bit, and hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class CouponBinding extends CouponBaseBinding {
  @Nullable
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    // Each layout id gets its index in the bindings array. Slot 0 is left for the root, so these
    // ids fill slots 1 through 12.
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(com.cyvaza.friend.R.id.view_1, 2);
    viewIdMap.put(com.cyvaza.friend.R.id.view_2, 3);
    viewIdMap.put(com.cyvaza.friend.R.id.view_3, 4);
    viewIdMap.put(com.cyvaza.friend.R.id.tv_youhuiquan_1, 5);
    viewIdMap.put(com.cyvaza.friend.R.id.count_youhuiquan_1, 6);
    viewIdMap.put(com.cyvaza.friend.R.id.tv_youhuiquan_2, 7);
    viewIdMap.put(com.cyvaza.friend.R.id.count_youhuiquan_2, 8);
    viewIdMap.put(com.cyvaza.friend.R.id.tv_youhuiquan_3, 9);
    viewIdMap.put(com.cyvaza.friend.R.id.count_youhuiquan_3, 10);
    viewIdMap.put(com.cyvaza.friend.R.id.content_text, 11);
    viewIdMap.put(com.cyvaza.friend.R.id.ensure_button, 12);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CouponBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the twelve mapped ids plus slot 0 for the root. A smaller count would leave no room
    // for the highest index, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
  }
  private CouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are cast from slots and matched to the parent constructor by position only, so
    // this slot order must follow that parameter list. view1, view2 and view3 take slots 2, 3 and
    // 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping has used it, and setRootTag then records this binding
    // on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit when this body runs. Narrowing the flags to
    // bit 0 marks one pending pass before requestRebind schedules it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
      // Any nonzero value, including the all-ones initial value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change ever asks for
    // a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, reporting it as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, a bind pass only clears the flags, under the same lock that
    // sets them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
