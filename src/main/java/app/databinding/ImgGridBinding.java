/*
 * Maps a 14-id image grid layout into a 15-slot array and hands the views to FragmentPhotoBinding
 * by position, keeping slot 0 as rootLayout. The ids cover a back icon, a title, a save text, a
 * content container, six images, bottom and notice views, a notice text and a loading indicator.
 * One dirty bit, set at construction or by invalidateAll, drives a pass that only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvaza.friend.R;

/**
 * Binds the image grid layout into FragmentPhotoBinding. It has no variables or observed fields.
 */
public class ImgGridBinding extends FragmentPhotoBinding {
  @Nullable
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    // Slots 5 to 10 hold img0 to img5 in order, so the six image arguments below read slots 5
    // through 10.
    viewIdMap.put(R.id.icon_back, 1);
    viewIdMap.put(androidx.media.R.id.title, 2);
    viewIdMap.put(R.id.save, 3);
    viewIdMap.put(R.id.content, 4);
    viewIdMap.put(R.id.img0, 5);
    viewIdMap.put(R.id.img1, 6);
    viewIdMap.put(R.id.img2, 7);
    viewIdMap.put(R.id.img3, 8);
    viewIdMap.put(R.id.img4, 9);
    viewIdMap.put(R.id.img5, 10);
    viewIdMap.put(R.id.bottom_bj, 11);
    viewIdMap.put(R.id.notify_bj, 12);
    viewIdMap.put(R.id.notify_tv, 13);
    viewIdMap.put(R.id.loading_view, 14);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ImgGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the fourteen mapped ids plus slot 0. The loading indicator at slot 14 is the highest
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }
  /**
   * Each slot is cast to the type the parent expects. A layout whose view at a mapped id has
   * another type throws ClassCastException here.
   */
  private ImgGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows FragmentPhotoBinding's parameters. bindings[4] is the content ConstraintLayout,
    // distinct from rootLayout at slot 0.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag after mapping and then calling setRootTag leaves this binding
    // retrievable from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set all 64 bits, and this narrows the state to a single
    // pending pass.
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
      // Stays true from construction until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so nothing but invalidateAll and construction triggers a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clearing under the lock pairs with invalidateAll. An invalidate that lands before the clear
    // is consumed by this pass, and one that lands after it stays pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
