/*
 * Holds final references to the reset-password form views: two input fields, a verification code
 * button, a back icon and a submit button. A subclass finds them and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResetPasswordBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText identityCodeInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView verCodeButton;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView submitButton;

  /**
   * Five of the supplied views are kept in fields, assigned after the base constructor has
   * recorded the root.
   */
  public ResetPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText identityCodeInput, EditText nameInput, TextView verCodeButton, ImageView iconBack,
      TextView submitButton, TextView titleText, TextView identityCodeText, TextView newPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityCodeInput = identityCodeInput;
    this.nameInput = nameInput;
    this.verCodeButton = verCodeButton;
    this.iconBack = iconBack;
    this.submitButton = submitButton;
  }
}
