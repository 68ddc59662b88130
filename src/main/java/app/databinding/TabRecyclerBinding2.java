/*
 * Holds the iconBack ImageView, a RecyclerView and a TabLayout as final fields, assigned once from
 * the constructor arguments in the order given. The binding component, root and local field count
 * go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  public TabRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }
}
