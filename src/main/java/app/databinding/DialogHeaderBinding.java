package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View centerBackground;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView startButton;

  /**
   * Subclasses pass six views by position. The ImageViews and TextViews among them are
   * interchangeable to the compiler, so order must match this list.
   */
  public DialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerBackground, ImageView iconBack, ImageView imgContent, TextView msgContent,
      TextView startButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerBackground = centerBackground;
    this.iconBack = iconBack;
    this.startButton = startButton;
  }
}
