/*
 * Abstract base holding a banner, a back icon, a list, a pull-to-refresh container, title and
 * subtitle texts and a bottom divider for a banner screen. A concrete subclass supplies each view
 * once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;

public abstract class HomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order, because bottomDivider comes after the two
   * texts. Subclasses must pass views in this parameter order, not in the order of the fields.
   */
  public HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView backIcon, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView subtitleText, TextView titleText,
      View bottomDivider, ImageView editIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
  }
}
