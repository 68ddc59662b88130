/*
 * Abstract data binding base that holds typed references to a follow button, a list, a self text
 * and a view pager. A concrete subclass maps these views from its layout and passes them in
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActionListBinding extends ViewDataBinding {
  @NonNull
  public final Button followButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView selfText;

  @NonNull
  public final ViewPager2 viewPager;

  public ActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selfText, Button followButton, RecyclerView listView, TextView textView,
      ViewPager2 viewPager) {
    // The superclass call must come first, so the final fields are set only after the library has
    // recorded the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.listView = listView;
    this.selfText = selfText;
    this.viewPager = viewPager;
  }
}
