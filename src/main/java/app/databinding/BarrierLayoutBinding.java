/*
 * Holds typed references to a constraint layout root and three plain views, which a subclass finds
 * in the inflated layout and passes in. The base binding gets the component, root and local field
 * count first, then each view is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  public BarrierLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, final Barrier barrier,
      final ImageView icon, final ImageView imageBj, final ConstraintLayout rootLayout,
      final View viewOne, final View viewTwo, final View viewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
  }
}
