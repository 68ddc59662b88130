/*
 * Abstract base for the real-person authentication layout that keeps the center background, the
 * back icon and the start button. The static inflate method lets the data binding library inflate
 * the layout and build the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

public abstract class FragmentRealManAuthBinding extends ViewDataBinding {
  @NonNull
  public final View centerBackground;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView startButton;

  /**
   * Subclasses must pass the six views in exactly this order; ImageDialogBinding does so from its
   * mapped slots.
   */
  public FragmentRealManAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerBackground, ImageView iconBack, ImageView imgContent, TextView msgContent,
      TextView startButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerBackground = centerBackground;
    this.iconBack = iconBack;
    this.startButton = startButton;
  }

  /**
   * Inflates fragment_real_man_auth through the data binding mapper, which builds the
   * ImageDialogBinding subclass.
   */
  @NonNull
  public static FragmentRealManAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null binding component makes the library use its default component, and attachToRoot
    // behaves as it does in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentRealManAuthBinding>inflateInternal(inflater,
        R.layout.fragment_real_man_auth, root, attachToRoot, null);
  }
}
