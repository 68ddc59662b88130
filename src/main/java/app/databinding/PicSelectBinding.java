/*
 * Holds final references to an edit text, two text views, two image views, three PicSelectView
 * pickers and a loading indicator, all supplied by a subclass. The constructor's parameter order
 * differs from the field order. It puts the edit text, text view and both image views first, then
 * the three pickers and the loading view, with the count text last. A subclass must pass its casts
 * in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velmerio.base.view.PicSelectView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class PicSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final PicSelectView picSelectOne;

  @NonNull
  public final PicSelectView picSelectThree;

  @NonNull
  public final PicSelectView picSelectTwo;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewTwo;

  public PicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final EditText editText, final TextView textView, final ImageView imageView,
      final ImageView imageViewTwo, final PicSelectView picSelectOne,
      final PicSelectView picSelectTwo, final PicSelectView picSelectThree,
      final AVLoadingIndicatorView loadingView, final TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
    this.imageView = imageView;
    this.imageViewTwo = imageViewTwo;
    this.picSelectOne = picSelectOne;
    this.picSelectTwo = picSelectTwo;
    this.picSelectThree = picSelectThree;
    this.loadingView = loadingView;
    this.textCount = textCount;
  }
}
