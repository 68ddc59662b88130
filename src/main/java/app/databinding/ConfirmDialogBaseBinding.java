/*
 * Base binding for a dialog that holds three TextViews and two plain Views as public final fields,
 * each set once by the constructor. Subclasses locate the views and pass them in, and the local
 * field count goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView juBaoText;

  @NonNull
  public final TextView laHeiText;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  public ConfirmDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelView,
      TextView juBaoText, TextView laHeiText, View line2, View line3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.juBaoText = juBaoText;
    this.laHeiText = laHeiText;
    this.line2 = line2;
    this.line3 = line3;
  }
}
