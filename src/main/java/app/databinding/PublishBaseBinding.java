/*
 * Abstract base for a publish screen binding. Subclasses pass a text editor, its counter, a back
 * icon, three PicSelectView pickers and a publish text, and the constructor stores all seven as
 * public fields in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velmerio.base.view.PicSelectView;

public abstract class PublishBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTextCount;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final PicSelectView image1;

  @NonNull
  public final PicSelectView image2;

  @NonNull
  public final PicSelectView image3;

  @NonNull
  public final TextView publishText;

  /**
   * The three PicSelectView parameters sit side by side, as do the EditText and TextView, so
   * swapped arguments compile but bind the wrong views.
   */
  public PublishBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView editTextCount, ImageView iconBack, PicSelectView image1,
      PicSelectView image2, PicSelectView image3, TextView publishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextCount = editTextCount;
    this.iconBack = iconBack;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.publishText = publishText;
  }
}
