/*
 * Binds the recording layout. viewIdMap assigns fourteen ids to slots 1 to 14, and mapBindings
 * fills a 15-slot array with the root at slot 0. The private constructor forwards fourteen cast
 * views to RecordBaseBinding and keeps slot 0 as rootLayout. With no variables, the dirty bit set
 * at construction or by invalidateAll only records a pass that executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvaza.friend.R;

public class RecordBinding extends RecordBaseBinding {
  @Nullable
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    viewIdMap.put(R.id.icon_back, 1);
    viewIdMap.put(androidx.media.R.id.title, 2);
    viewIdMap.put(R.id.save, 3);
    // The three ImageFilterView buttons take slots 4 (button_luzhi), 5 (button_reset) and 6
    // (button_commit).
    viewIdMap.put(R.id.button_luzhi, 4);
    viewIdMap.put(R.id.button_reset, 5);
    viewIdMap.put(R.id.button_commit, 6);
    viewIdMap.put(R.id.circle_percent_progress, 7);
    viewIdMap.put(R.id.after_luzhi_view, 8);
    viewIdMap.put(R.id.in_lu_zhi_view, 9);
    viewIdMap.put(R.id.notify_text, 10);
    viewIdMap.put(R.id.text_show_time_finish, 11);
    viewIdMap.put(R.id.voice_len_text, 12);
    viewIdMap.put(R.id.voice_len_img, 13);
    viewIdMap.put(R.id.loading_view, 14);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public RecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the fourteen mapped ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }
  private RecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (button_luzhi) becomes recordButton, the third view argument. Slots 7, 1 and 9 then
    // give progressView, backButton and inLuZhiGroup.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
        , (com.velmerio.wedgit.CirclePercentView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Bit 0 replaces the all-ones field value, so one pass is pending.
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
      // Clearing under the lock ends the pending state, and invalidateAll can set it again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
