package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item layouts. Only backImage and btnAgree (the start_button view) are kept as fields, set from the
 * constructor.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView btnAgree;

  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView rightIconRead, TextView titleText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.btnAgree = titleText;
  }
}
