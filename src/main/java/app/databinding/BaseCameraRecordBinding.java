package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velmerio.utils.camera.AutoFitSurfaceView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base of the real-person video binding (layout fragment_real_auth_impl; CameraRecordBinding fills
 * it): the camera preview, the back icon, the countdown text, the record, reset and commit buttons
 * and the loading spinner.
 */
public abstract class BaseCameraRecordBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitSurfaceView surfaceView;

  @NonNull
  public final ImageView titleBar;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageButton resetButton;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final ImageButton commitButton;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  /**
   * Views come in layout id order: bottom, button_ok, button_reset, button_start, icon_back,
   * left_time, loading_view, view_finder.
   */
  public BaseCameraRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, ImageButton buttonOk, ImageButton buttonReset, ImageButton buttonStart,
      ImageView iconBack, TextView leftTime, AVLoadingIndicatorView loadingView,
      AutoFitSurfaceView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = viewFinder;
    this.titleBar = iconBack;
    this.countdownText = leftTime;
    this.resetButton = buttonReset;
    this.recordButton = buttonStart;
    this.commitButton = buttonOk;
    this.loadingView = loadingView;
  }
}
