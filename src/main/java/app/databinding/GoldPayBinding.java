/*
 * Gives typed access to the views of a layout holding six GoodsGold items, a RecyclerView, an
 * ImageView, TextViews and two plain views. A concrete subclass looks the views up and passes them
 * in. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the views in final fields that never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmerio.ui.main.pay.GoodsGold;

/**
 * Abstract, so only a subclass can create it, and that subclass must supply every view argument.
 */
public abstract class GoldPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final GoodsGold goods11;

  @NonNull
  public final GoodsGold goods12;

  @NonNull
  public final GoodsGold goods13;

  @NonNull
  public final GoodsGold goods21;

  @NonNull
  public final GoodsGold goods22;

  @NonNull
  public final GoodsGold goods23;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final View divider;

  @NonNull
  public final View footer;

  /**
   * Views are matched by parameter position, so reordering these parameters means changing every
   * subclass call to match.
   */
  public GoldPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleMore, TextView titleOne, TextView titleMore2, GoodsGold goodsFyHead,
      GoodsGold goodsFrg1, GoodsGold goodsFrg2, GoodsGold goodsFrg3, GoodsGold goodsFrg4,
      GoodsGold goodsFrg5, ImageView closeIcon, TextView descText, TextView titleTwo,
      RecyclerView goodsList, View lineStart, View lineEnd, TextView gold, TextView hintText,
      TextView subtitleMore) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take their arguments by position, not by matching name: titleOne becomes titleText,
    // titleMore2 becomes subtitleText, goodsFyHead becomes goods11, lineStart becomes divider and
    // lineEnd becomes footer.
    this.titleText = titleOne;
    this.subtitleText = titleMore2;
    // goods11 to goods23 take goodsFyHead and then goodsFrg1 to goodsFrg5, in that order.
    this.goods11 = goodsFyHead;
    this.goods12 = goodsFrg1;
    this.goods13 = goodsFrg2;
    this.goods21 = goodsFrg3;
    this.goods22 = goodsFrg4;
    this.goods23 = goodsFrg5;
    this.closeIcon = closeIcon;
    this.descText = descText;
    this.goodsList = goodsList;
    this.divider = lineStart;
    this.footer = lineEnd;
  }
}
