/*
 * Holds final references to a user item's views: avatar image, delete icon, delete text and user
 * name. A subclass finds them and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserHeadBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView userName;

  /**
   * Each view argument goes to the field of the same role, after the base constructor has recorded
   * the root.
   */
  public UserHeadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage, ImageView deleteImage, TextView deleteText, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.deleteImage = deleteImage;
    this.deleteText = deleteText;
    this.userName = userName;
  }
}
