/*
 * Abstract binding for the login-by-verification-code layout, whose bindable model is a
 * VerificationViewModel. It keeps the back icon, dividers, submit button, inputs and hint view
 * that a concrete subclass hands in. The static inflate builds the binding for that layout and
 * returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.verification.VerificationViewModel;

import com.cyvaza.friend.R;

public abstract class FormBaseBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    // Fixed at 0 once the class is initialized.
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final AutoCompleteTextView autoCompleteInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView hint;

  public FormBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, View divider1, ImageView icon0,
      ImageView icon1, View divider2, View divider3, Button submitButton, ImageView icon2,
      TextView to, AutoCompleteTextView autoCompleteInput, EditText passwordInput,
      TextView phoneWhat, TextView safeNotify, TextView welcome, TextView hint, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.submitButton = submitButton;
    this.icon2 = icon2;
    this.autoCompleteInput = autoCompleteInput;
    this.passwordInput = passwordInput;
    this.hint = hint;
  }

  /**
   * Null is allowed; how the model is stored and applied is left to the concrete binding.
   */
  public abstract void setModel(@Nullable VerificationViewModel model);

  @Bindable
  public VerificationViewModel model;

  @NonNull
  public static FormBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No binding component is supplied. The binding class the layout maps to must be a
    // FormBaseBinding2 subtype, or the generic return cast fails at runtime. With attachToRoot
    // true, the inflated tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_by_verification_code, root, attachToRoot, null);
  }
}
