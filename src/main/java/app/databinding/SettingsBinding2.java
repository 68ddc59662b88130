/*
 * Binds the settings screen, whose root is a scroll view. It resolves 28 ids, covering the option
 * texts, divider lines, white background areas and two guidelines, into one array and passes the
 * cast views to the base class. No variables are bound, so the only lifecycle is dirtyFlags: set
 * by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

public class SettingsBinding2 extends SettingsBaseBinding3 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 28 in on-screen group order; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_back, 1);
    sViewsWithIds.put(androidx.media.R.id.title, 2);
    sViewsWithIds.put(R.id.white_area_2, 3);
    sViewsWithIds.put(R.id.line_2, 4);
    sViewsWithIds.put(R.id.setting_charge, 5);
    sViewsWithIds.put(R.id.setting_login_passwd, 6);
    sViewsWithIds.put(R.id.white_area_3, 7);
    sViewsWithIds.put(R.id.line_3_1, 8);
    sViewsWithIds.put(R.id.line_3_2, 9);
    sViewsWithIds.put(R.id.setting_clear_pic_cache, 10);
    sViewsWithIds.put(R.id.pic_cache_size, 11);
    sViewsWithIds.put(R.id.setting_beauty, 12);
    sViewsWithIds.put(R.id.setting_black_list, 13);
    sViewsWithIds.put(R.id.white_area_4, 14);
    sViewsWithIds.put(R.id.line_4_1, 15);
    sViewsWithIds.put(R.id.line_4_2, 16);
    sViewsWithIds.put(R.id.setting_user_agreement, 17);
    sViewsWithIds.put(R.id.setting_user_privacy, 18);
    sViewsWithIds.put(R.id.setting_about, 19);
    sViewsWithIds.put(R.id.white_area_5, 20);
    sViewsWithIds.put(R.id.setting_version, 21);
    sViewsWithIds.put(R.id.value_version, 22);
    sViewsWithIds.put(R.id.white_area_6, 23);
    sViewsWithIds.put(R.id.line_6, 24);
    sViewsWithIds.put(R.id.setting_unsubscribe, 25);
    sViewsWithIds.put(R.id.setting_login_out, 26);
    sViewsWithIds.put(R.id.line_left, 27);
    sViewsWithIds.put(R.id.line_right, 28);
  }

  @NonNull
  public final NestedScrollView rootScroll;

  public long dirtyFlags = -1;

  public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the root slot plus 28 ids; an index of 29 or more would not fit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }

  private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base constructor. The back icon (1) comes first, then the
    // divider lines (4, 8, 9, 15, 16, 24), the two guidelines (27, 28) and the texts, starting
    // with the cache size (11). The white areas (3, 7, 14, 20, 23) come last. Each cast must match
    // the layout's view type, or a ClassCastException is thrown.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.view.View) bindings[4], (android.view.View) bindings[8], (android.view.View) bindings[9], (android.view.View) bindings[15], (android.view.View) bindings[16], (android.view.View) bindings[24], (androidx.constraintlayout.widget.Guideline) bindings[27], (androidx.constraintlayout.widget.Guideline) bindings[28], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[22], (android.view.View) bindings[3], (android.view.View) bindings[7], (android.view.View) bindings[14], (android.view.View) bindings[20], (android.view.View) bindings[23]);
    // The layout root must be a NestedScrollView, or this cast fails.
    this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the marker tag used to find the root, so that setRootTag can store this binding on
    // it.
    this.rootScroll.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the whole binding dirty; requestRebind defers executeBindings to a later
        // frame.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Synchronized so it sees flag changes made under the same lock on another thread.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted and the value discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, a rebind is just this reset.
        dirtyFlags = 0;
    }
  }
}
