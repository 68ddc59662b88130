/*
 * Abstract binding for a record row whose bindable item is a TiXianRecordItem. It keeps a divider
 * line and five text views that TixianRecordItemBinding fills from the item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velmerio.data.TiXianRecordItem;

public abstract class TixianRecordBaseBinding extends ViewDataBinding {

  @NonNull
  public final View line;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView paidView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView handleTimeView;

  @NonNull
  public final TextView moneyView;

  public TixianRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView titleDakuan, TextView titleStatus, TextView timeView, TextView titleTixian,
      TextView paidView, TextView statusView, TextView handleTimeView, TextView moneyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.timeView = timeView;
    this.paidView = paidView;
    this.statusView = statusView;
    this.handleTimeView = handleTimeView;
    this.moneyView = moneyView;
  }

  /**
   * Null is allowed; TixianRecordItemBinding then writes null text to all five views.
   */
  public abstract void setItem(@Nullable TiXianRecordItem item);

  @Bindable
  public TiXianRecordItem item;
}
