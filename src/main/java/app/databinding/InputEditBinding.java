package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the input edit screen. The implementation fills these fields from slots 4, 1, 3
 * and 5.
 */
public abstract class InputEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView showCountView;

  public InputEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final EditText editText, final ImageView iconView, final TextView saveButton,
      final TextView showCountView, final TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconView = iconView;
    this.saveButton = saveButton;
    this.showCountView = showCountView;
  }
}
