/*
 * Binds the login layout to LoginBaseBinding without any data. Fourteen views are found through
 * the id table and passed to the base class, and the root ConstraintLayout is kept in its own
 * field. No LiveData or variable is observed, so onFieldChange always returns false and
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmerio.ui.login.view.PolicyView;
import com.cyvaza.friend.R;

public class LoginBinding extends LoginBaseBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Ids fill slots 1–14 of the bindings array. Slot 0 is the root, which is why mapBindings is
    // sized 15.
    viewIds.put(R.id.image_bj, 1);
    viewIds.put(R.id.text_1, 2);
    viewIds.put(R.id.text_description, 3);
    viewIds.put(R.id.login_by_phone_no, 4);
    viewIds.put(R.id.text_policy, 5);
    viewIds.put(R.id.text_user_agreement, 6);
    viewIds.put(R.id.text_user_privacy, 7);
    viewIds.put(R.id.policy_checkbox, 8);
    viewIds.put(R.id.policy_checkbox_click, 9);
    viewIds.put(R.id.text_passwd_login, 10);
    viewIds.put(R.id.login_by_account_passwd, 11);
    viewIds.put(R.id.other_login_type, 12);
    viewIds.put(R.id.policy_view, 13);
    viewIds.put(R.id.guideline_bt, 14);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding reports pending work from creation; invalidateAll then narrows it
   * to the single 0x1 bit.
   */
  public long dirtyFlags = -1;

  public LoginBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, null, viewIds));
  }

  private LoginBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
    // Slots are passed in the base class's parameter order, not index order: slot 14 comes first
    // as a Guideline and slot 13 goes in as the PolicyView. Any change to the id table must keep
    // each slot's cast here in step.
    super(_bindingComponent, _root, 0,
        (Guideline) bindings[14], (ImageView) bindings[1], (ImageView) bindings[11], (TextView) bindings[4],
        (TextView) bindings[12], (ImageView) bindings[8], (View) bindings[9], (PolicyView) bindings[13],
        (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[10], (LinearLayout) bindings[5],
        (TextView) bindings[6], (TextView) bindings[7]);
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
    // There are no expressions to evaluate, so clearing the flag under the lock is the whole bind.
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
      // 0x1 is the only bit this binding uses; requestRebind schedules executeBindings, which
      // clears it.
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
