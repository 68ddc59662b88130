/*
 * Abstract base for a home-screen binding that holds a banner, tab layout, recycler view and
 * several header views as public fields. Subclasses pass eleven views in the constructor's order.
 * Nine are stored, and iconRightView and rightText are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class HomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView moreText;

  /**
   * Same-typed parameters such as topView, bottomView and lineView can be swapped without a
   * compile error, so a subclass must follow this order exactly.
   */
  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, View topView, View bottomView, TextView titleText, ImageView iconView,
      ImageView iconRightView, View lineView, RecyclerView recyclerView, TabLayout tabLayout,
      TextView rightText, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.topView = topView;
    this.bottomView = bottomView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.moreText = moreText;
  }
}
