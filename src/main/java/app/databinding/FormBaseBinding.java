/*
 * Abstract base for a form-style binding. Its constructor takes thirteen views and keeps eight as
 * public fields, dropping the two left icons and the left, help and right texts. The static
 * inflate method inflates one fixed layout through ViewDataBinding and returns whatever binding
 * the data binding mapper creates for it.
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
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

public abstract class FormBaseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final AutoCompleteTextView suggestInput;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView hintText;

  /**
   * Several parameters share a type (ImageView, View, TextView), so a subclass that swaps two of
   * them still compiles and binds the wrong view.
   */
  public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton, View divider, Button submitButton, EditText inputEdit,
      AutoCompleteTextView suggestInput, ImageView leftIcon, ImageView leftIconRead,
      View topDivider, View bottomDivider, TextView hintText, TextView leftText, TextView helpText,
      TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.divider = divider;
    this.submitButton = submitButton;
    this.inputEdit = inputEdit;
    this.suggestInput = suggestInput;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.hintText = hintText;
  }

  @NonNull
  public static FormBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No binding component is passed, and attachToRoot passes through unchanged: when true, the
    // inflated view is added to root. The mapper's result must be a FormBaseBinding subtype, or
    // this call fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_by_account_password, root, attachToRoot, null);
  }
}
