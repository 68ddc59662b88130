/*
 * Base binding that holds three TextViews and two plain Views as public final fields, each set
 * once by the constructor. Subclasses locate the views, and the local field count is passed
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView directionButton;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView directionText;

  public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionView,
      TextView directionButton, View line1, View line2, TextView directionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.directionButton = directionButton;
    this.line1 = line1;
    this.line2 = line2;
    this.directionText = directionText;
  }
}
