/*
 * Abstract base that keeps a name-editing layout's clear icon, name input, save text and title as
 * final fields. They are set once from the views a concrete subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * In the parameter list nameEdit comes before clearIcon, the reverse of the field order, so
   * subclasses must follow the parameter order.
   */
  public EditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, ImageView clearIcon, TextView saveText, TextView titleText,
      TextView tvHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIcon = clearIcon;
    this.nameEdit = nameEdit;
    this.saveText = saveText;
    this.titleText = titleText;
  }
}
