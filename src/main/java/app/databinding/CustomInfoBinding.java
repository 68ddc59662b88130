/*
 * Declares the abstract binding for a profile card layout, which holds an avatar image, five text
 * views and the bindable customInfo value. A concrete subclass passes the inflated views in
 * through the constructor and implements setCustomInfo to store the value and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velmerio.data.CustomInfo;

public abstract class CustomInfoBinding extends ViewDataBinding {
  @Bindable
  public CustomInfo customInfo;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView nameText;

  /**
   * The views arrive in parameter order, which differs from field order, so a caller must match
   * this signature rather than the field list.
   */
  public CustomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView avatarImage, TextView ageText, TextView cityText,
      TextView heightText, TextView jobText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.ageText = ageText;
    this.cityText = cityText;
    this.heightText = heightText;
    this.jobText = jobText;
  }

  public abstract void setCustomInfo(@Nullable CustomInfo customInfo);
}
