/*
 * Abstract base for a coupon layout binding. Subclasses cast views out of their mapped slots and
 * pass them in this constructor's fixed order, and only contentText and the three plain views are
 * kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CouponBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Twelve views arrive by position and only four are stored. The TextView parameters all share
   * one type, so a swapped argument still compiles.
   */
  public CouponBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countYouhuiquan1, TextView countYouhuiquan2, TextView countYouhuiquan3,
      TextView ensureButton, TextView contentText, TextView title, TextView tvYouhuiquan1,
      TextView tvYouhuiquan2, TextView tvYouhuiquan3, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }
}
