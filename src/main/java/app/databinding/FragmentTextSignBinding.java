/*
 * Holds the edit field, the icon, the save button and the count view of the fragment_text_sign
 * input screen for the generated subclass that fills them. The static inflate returns that
 * subclass through the data binding mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

/**
 * Base binding for the input edit screen. The implementation fills these fields from slots 4, 1, 3
 * and 5.
 */
public abstract class FragmentTextSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView showCountView;

  /**
   * Views are matched by position, and several share the TextView type, so a subclass that passes
   * them in another order compiles but binds the wrong views. The title argument is not kept in a
   * field.
   */
  public FragmentTextSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final EditText editText, final ImageView iconView, final TextView saveButton,
      final TextView showCountView, final TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconView = iconView;
    this.saveButton = saveButton;
    this.showCountView = showCountView;
  }

  /**
   * Inflates fragment_text_sign through the data binding mapper, which builds the
   * InputEditBindingImpl subclass.
   */
  @NonNull
  public static FragmentTextSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTextSignBinding>inflateInternal(inflater,
        R.layout.fragment_text_sign, root, attachToRoot, null);
  }
}
