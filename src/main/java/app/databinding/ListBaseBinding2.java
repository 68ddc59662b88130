/*
 * Base binding holding an ImageView and a RecyclerView as public final fields, both set once by
 * the constructor after the local field count is passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView listView;

  public ListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
      RecyclerView listView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.listView = listView;
  }
}
