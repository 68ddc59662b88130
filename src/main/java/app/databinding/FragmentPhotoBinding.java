package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base of the photo wall binding (layout fragment_photo; ImgGridBinding fills it). It keeps the
 * views the photo page uses: back (icon_back), the six slots img0 to img5, loading (loading_view)
 * and submit (save).
 */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final TextView submit;

  /**
   * Views come in layout id order: bottom_bj, content, icon_back, img0 to img5, loading_view,
   * notify_bj, notify_tv, save, title.
   */
  public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBj, ConstraintLayout content, ImageView iconBack, ImageView img0, ImageView img1,
      ImageView img2, ImageView img3, ImageView img4, ImageView img5,
      AVLoadingIndicatorView loadingView, View notifyBj, TextView notifyTv, TextView save,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = iconBack;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.loading = loadingView;
    this.submit = save;
  }

  /**
   * Inflates fragment_photo through the data binding mapper, which builds ImgGridBinding.
   */
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo,
        root, attachToRoot, null);
  }
}
