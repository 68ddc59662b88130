/*
 * Abstract base that stores the edit layout's widgets as input, iconBack, save and showInputCount,
 * in that parameter order, after a subclass has found them in the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditBaseBinding extends ViewDataBinding {

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView showInputCount;

  public EditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input,
      ImageView iconBack,
      TextView save,
      TextView showInputCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.iconBack = iconBack;
    this.save = save;
    this.showInputCount = showInputCount;
  }

}
