/*
 * Resolves eleven views through the id table into an array and casts them in the superclass's
 * parameter order. It tracks only whether a first binding pass is still due, since there are no
 * variables or expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyvaza.friend.R;

public class ConversationListBindingImpl extends ConversationListBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table, not the constructor: slot 10 is the list but is passed first, and
    // slot 1, an image view, is passed last, so reordering either side means changing the other.
    sViewsWithIds.put(R.id.top_bj_view, 1);
    sViewsWithIds.put(R.id.title_bj, 2);
    sViewsWithIds.put(androidx.media.R.id.title, 3);
    sViewsWithIds.put(R.id.guanzhu_bj, 4);
    sViewsWithIds.put(R.id.guanzhu, 5);
    sViewsWithIds.put(R.id.friend_bj, 6);
    sViewsWithIds.put(R.id.friend, 7);
    sViewsWithIds.put(R.id.intimate_bj, 8);
    sViewsWithIds.put(R.id.intimate, 9);
    sViewsWithIds.put(R.id.conversation_list, 10);
  }

  public long mDirtyFlags;

  @NonNull
  public final ConstraintLayout mboundView0;

  public ConversationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is slot 0 for the root plus the ten mapped slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ConversationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout) bindings[10], (android.widget.TextView) bindings[7], (android.view.View) bindings[6], (android.widget.TextView) bindings[5], (android.view.View) bindings[4], (android.widget.TextView) bindings[9], (android.view.View) bindings[8], (android.widget.TextView) bindings[3], (android.view.View) bindings[2], (android.widget.ImageView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and reported as handled, yet nothing is stored, since this
    // binding has no variable fields.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass only clears the flags, which turns
      // hasPendingBindings false.
      this.mDirtyFlags = 0L;
    }
  }
}
