/*
 * Holds final references to the price dialog views: chat, video and voice price texts and three
 * divider lines. A subclass locates the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatPriceText;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView videoPriceText;

  @NonNull
  public final TextView voicePriceText;

  /**
   * The views are assigned one to one to the final fields after the base records the root and the
   * local field count.
   */
  public PriceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView chatPriceText, View line1, View line2, View line3,
      TextView videoPriceText, TextView voicePriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatPriceText = chatPriceText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.videoPriceText = videoPriceText;
    this.voicePriceText = voicePriceText;
  }
}
