/*
 * Holds final, typed references to the home screen views: match buttons, a title bar, a broadcast
 * area with its group and spacer, a filter button and a refreshable list. Being abstract, it does
 * no lookup itself. A subclass finds the views and passes them up through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a subclass must supply each view when
 * it is built.
 */
public abstract class HomeBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final Group groupTag;

  @NonNull
  public final ImageView audiomatchButton;

  @NonNull
  public final ImageView broadcastIcon;

  @NonNull
  public final Group broadcastGroup;

  @NonNull
  public final View broadcastSpace;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleBackground;

  @NonNull
  public final ImageView videomatchButton;

  @NonNull
  public final View homeView;

  /**
   * The three leading arguments go to the binding base class; the views that follow are stored
   * field by field in the order given.
   */
  public HomeBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupTag, ImageView audiomatchButton, ImageView broadcastIcon, Group broadcastGroup,
      View broadcastSpace, ImageView filterButton, RecyclerView recyclerView,
      SwipeRefreshLayout refreshView, TextView titleText, View titleBackground,
      ImageView videomatchButton, View homeView, ImageView tag1, ImageView tag2) {
    // Must run before the field assignments; it records the root view and how many local fields
    // the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTag = groupTag;
    this.audiomatchButton = audiomatchButton;
    this.broadcastIcon = broadcastIcon;
    this.broadcastGroup = broadcastGroup;
    this.broadcastSpace = broadcastSpace;
    this.filterButton = filterButton;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleText = titleText;
    this.titleBackground = titleBackground;
    this.videomatchButton = videomatchButton;
    this.homeView = homeView;
  }
}
