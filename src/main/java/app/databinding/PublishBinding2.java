/*
 * Binds the publish layout. viewIdMap assigns seven ids to slots 1 to 7, and mapBindings fills an
 * 8-slot array with the root in slot 0. The private constructor passes the seven views to
 * PublishBaseBinding in its parameter order and keeps slot 0 as rootLayout. Nothing is bound, so
 * one dirty bit, set at construction or by invalidateAll, schedules a pass that only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvaza.friend.R;

public class PublishBinding2 extends PublishBaseBinding {
  @Nullable
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    viewIdMap.put(R.id.icon_back, 1);
    viewIdMap.put(R.id.text_publish, 2);
    viewIdMap.put(R.id.edit_text, 3);
    viewIdMap.put(R.id.edit_text_count, 4);
    viewIdMap.put(R.id.image_1, 5);
    viewIdMap.put(R.id.image_2, 6);
    viewIdMap.put(R.id.image_3, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PublishBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the seven mapped ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  private PublishBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order 3, 4, 1, 5, 6, 7, 2 turns layout order into the parent's: edit text, its
    // counter, back icon, the three images, then the publish text.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.velmerio.base.view.PicSelectView) bindings[5]
        , (com.velmerio.base.view.PicSelectView) bindings[6]
        , (com.velmerio.base.view.PicSelectView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overrides the all-ones field value, so only bit 0 is pending.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
