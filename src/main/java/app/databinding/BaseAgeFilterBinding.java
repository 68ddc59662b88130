package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.friend.homeselect.HomeSelectViewModel;
import cn.bar.DoubleHeadedDragonBar;

/**
 * Views of the home filter sheet: sex and auth options, the age range slider and its label, and
 * the reset, search and close controls. The slider is exposed as both seekBar and ageRangeBar.
 */
public abstract class BaseAgeFilterBinding extends ViewDataBinding {
  /** Shows the chosen age range, e.g. "18-40" (age_can_select). */
  @NonNull
  public final TextView ageRangeText;

  @NonNull
  public final TextView authNo;

  @NonNull
  public final TextView authPass;

  @NonNull
  public final TextView authUnknown;

  /** bt_reset. */
  @NonNull
  public final TextView resetAgeRange;

  /** bt_search. */
  @NonNull
  public final TextView confirmFilter;

  /** close. */
  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView more;

  @NonNull
  public final DoubleHeadedDragonBar seekBar;

  /** The same slider as seekBar. */
  @NonNull
  public final DoubleHeadedDragonBar ageRangeBar;

  @NonNull
  public final TextView sexBoy;

  @NonNull
  public final TextView sexGirl;

  @NonNull
  public final TextView sexUnknown;

  @Bindable
  protected HomeSelectViewModel mModel;

  /**
   * Parameters in the order the subclass passes them; the title views are taken and not kept.
   */
  public BaseAgeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageCanSelect, TextView authNo, TextView authPass, TextView authUnknown,
      TextView btReset, TextView btSearch, ImageView close, ImageView more,
      DoubleHeadedDragonBar seekBar, TextView sexBoy, TextView sexGirl, TextView sexUnknown,
      TextView title, TextView titleAge, TextView titleAuth, TextView titleSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageRangeText = ageCanSelect;
    this.authNo = authNo;
    this.authPass = authPass;
    this.authUnknown = authUnknown;
    this.resetAgeRange = btReset;
    this.confirmFilter = btSearch;
    this.dismiss = close;
    this.more = more;
    this.seekBar = seekBar;
    this.ageRangeBar = seekBar;
    this.sexBoy = sexBoy;
    this.sexGirl = sexGirl;
    this.sexUnknown = sexUnknown;
  }

  @Nullable
  public HomeSelectViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable HomeSelectViewModel model);
}
