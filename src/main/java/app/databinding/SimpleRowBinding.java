/*
 * Declares the abstract binding for a single row with an icon, a label and a value text. The
 * constructor takes six views but stores only iconImage, labelText and valueText in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  public SimpleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView backButton, TextView bindAlipay, ImageView imageView,
      TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
