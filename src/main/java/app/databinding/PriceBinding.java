/*
 * Binds the price layout by mapping seven ids plus the root into an array and passing the cast
 * views to the base class. dirtyFlags is the only changing state: set on invalidation and cleared
 * when bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class PriceBinding extends PriceBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // R here is the imported library class, so line1 and line3 resolve through it, while the other
    // ids are qualified with the app's own R class; a slot only fills if that id appears in the
    // layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line1, 1);
    sViewsWithIds.put(com.cyvaza.friend.R.id.line2, 2);
    sViewsWithIds.put(R.id.line3, 3);
    sViewsWithIds.put(com.cyvaza.friend.R.id.chat_price, 4);
    sViewsWithIds.put(com.cyvaza.friend.R.id.video_price, 5);
    sViewsWithIds.put(com.cyvaza.friend.R.id.voice_price, 6);
    sViewsWithIds.put(com.cyvaza.friend.R.id.cancel, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public PriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots are the root plus seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cancel text (slot 7) goes first because the base lists it first, followed by the chat
    // price (slot 4), the three lines (slots 1 to 3), then video (5) and voice (6).
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.view.View) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The marker tag is cleared so that setRootTag can attach this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flags the binding dirty and asks for a rebind on the next frame.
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
    // Any id is accepted; the value is dropped.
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
        // After this, hasPendingBindings reports false until the next invalidateAll.
        dirtyFlags = 0;
    }
  }
}
