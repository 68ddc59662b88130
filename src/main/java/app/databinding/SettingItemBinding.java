/*
 * Keeps three views of a row as final fields for typed access: the divider, titleProgress stored
 * as titleText, and moreProgress stored as subtitleText. A subclass finds the views and calls the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleProgress, TextView titleText, TextView moreProgress,
      ImageView endIcon, TextView memberButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleProgress;
    this.subtitleText = moreProgress;
  }
}
