/*
 * Abstract binding for a layout holding one ImageFilterView, with a bindable avatar variable of
 * type TradeRecordHolder that a concrete subclass sets through setAvatar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.wallet.ui.TradeRecordHolder;

public abstract class AvatarBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageFilterView avatarView;

  public AvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setAvatar(@Nullable TradeRecordHolder avatar);

  @Bindable
  public TradeRecordHolder avatar;
}
