/*
 * Binds a payment screen with six goods tiles, a pay-type list and a pay button. viewIdMap places
 * eighteen ids in slots 1 to 18, and mapBindings fills a 19-slot array with the root in slot 0.
 * The private constructor forwards eighteen views to GoldPayBinding by position. No variables are
 * bound, so the dirty bit set at construction or by invalidateAll only marks a pass that clears
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvaza.friend.R;

public class PayGoodsBinding extends GoldPayBinding {
  @Nullable
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    // The goods tiles take slots 7 to 12 in row order, goods_1_1 through goods_2_3, which is also
    // the order they are passed to the parent below.
    viewIdMap.put(R.id.icon_back, 1);
    viewIdMap.put(androidx.media.R.id.title, 2);
    viewIdMap.put(R.id.space_1, 3);
    viewIdMap.put(R.id.text_a1, 4);
    viewIdMap.put(R.id.left_gold, 5);
    viewIdMap.put(R.id.text_a2, 6);
    viewIdMap.put(R.id.goods_1_1, 7);
    viewIdMap.put(R.id.goods_1_2, 8);
    viewIdMap.put(R.id.goods_1_3, 9);
    viewIdMap.put(R.id.goods_2_1, 10);
    viewIdMap.put(R.id.goods_2_2, 11);
    viewIdMap.put(R.id.goods_2_3, 12);
    viewIdMap.put(R.id.pay_type, 13);
    viewIdMap.put(R.id.pay_type_recycler_view, 14);
    viewIdMap.put(R.id.space_2, 15);
    viewIdMap.put(R.id.button_pay, 16);
    viewIdMap.put(R.id.bottom_text1, 17);
    viewIdMap.put(R.id.bottom_text2, 18);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PayGoodsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the eighteen mapped ids plus slot 0 for the root. Slot 18 (bottom_text2) is the
    // highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }
  private PayGoodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first three arguments are the bottom texts and the pay button (slots 17, 18 and 16). The
    // rest follow the parent's parameter list, so reordering here silently rebinds views of the
    // same type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (com.velmerio.ui.main.pay.GoodsGold) bindings[7]
        , (com.velmerio.ui.main.pay.GoodsGold) bindings[8]
        , (com.velmerio.ui.main.pay.GoodsGold) bindings[9]
        , (com.velmerio.ui.main.pay.GoodsGold) bindings[10]
        , (com.velmerio.ui.main.pay.GoodsGold) bindings[11]
        , (com.velmerio.ui.main.pay.GoodsGold) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Bit 0 replaces the all-ones initializer, so hasPendingBindings reports one pending pass.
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
