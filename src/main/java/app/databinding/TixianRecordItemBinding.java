/*
 * Binds one record card to a TiXianRecordItem. setItem stores the item and marks flag 0x1, and
 * invalidateAll marks 0x2; either one schedules executeBindings. That pass takes and clears the
 * flags under the lock, reads five display strings from the item and writes them to the time,
 * paid, status, handle-time and money views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmerio.data.TiXianRecordItem;
import com.cyvaza.friend.R;

public class TixianRecordItemBinding extends TixianRecordBaseBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.title_tixian, 6);
    viewIds.put(androidx.media.R.id.line1, 7);
    viewIds.put(R.id.title_dakuan, 8);
    viewIds.put(R.id.title_status, 9);
  }

  @NonNull
  public final CardView rootCard;

  public TixianRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root card, five bound text views and four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private TixianRecordItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[7] // line
        , (TextView) bindings[8] // title_dakuan
        , (TextView) bindings[9] // title_status
        , (TextView) bindings[4] // time
        , (TextView) bindings[6] // title_tixian
        , (TextView) bindings[2] // money_paid
        , (TextView) bindings[3] // status
        , (TextView) bindings[5] // handle_time
        , (TextView) bindings[1] // money
      );
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    // The root and the five bound views carried tags that mapBindings read; clearing them leaves
    // the tags empty after mapping.
    this.handleTimeView.setTag(null);
    this.paidView.setTag(null);
    this.statusView.setTag(null);
    this.timeView.setTag(null);
    this.moneyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any pending 0x1, yet executeBindings still runs its updates, since 0x2
      // & 0x3 = 0x2 and it reads the current item either way.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the binding id of the item variable
    if (2 == variableId) {
      setItem((TiXianRecordItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TiXianRecordItem Item) {
    // Stored before the flag is raised, so a bind pass that sees 0x1 reads this item.
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that id 2 changed, then schedules the rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags inside the lock, so a setItem arriving during this pass raises a
    // new flag and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TiXianRecordItem item = this.item;
    String itemShowMoney = null;
    String itemTimeLabel = null;
    String itemStatusLabel = null;
    String itemHandleTime = null;
    String itemShowMoneyPaid = null;

    // The 0x3 mask covers both the item flag and the full-invalidate flag. For example, after
    // setItem alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the views update.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, all five strings stay null and the views below get null text.
                if (item != null) {
                    // read item.showMoney
                    itemShowMoney = item.getShowMoney();
                    // read item.timeLabel
                    itemTimeLabel = item.getTimeLabel();
                    // read item.statusLabel
                    itemStatusLabel = item.getStatusLabel();
                    // read item.handleTime
                    itemHandleTime = item.getHandleTime();
                    // read item.showMoneyPaid
                    itemShowMoneyPaid = item.getShowMoneyPaid();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the view already shows the same text, so rebinding
            // an unchanged item does not reset the views.
            TextViewBindingAdapter.setText(this.handleTimeView, itemHandleTime);
            TextViewBindingAdapter.setText(this.paidView, itemShowMoneyPaid);
            TextViewBindingAdapter.setText(this.statusView, itemStatusLabel);
            TextViewBindingAdapter.setText(this.timeView, itemTimeLabel);
            TextViewBindingAdapter.setText(this.moneyView, itemShowMoney);
    }
  }

  /**
   * The all-ones start value is replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
