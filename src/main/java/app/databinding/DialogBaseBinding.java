/*
 * Abstract base for a four-text dialog binding. The constructor forwards only the binding
 * component, root and field count, and keeps none of the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView contentText, TextView ensureButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
