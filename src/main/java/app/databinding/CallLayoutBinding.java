/*
 * Abstract base that holds final references to the call screen's views: the head image and its
 * background, the mute, hands-free, hang-up and dialing controls, the timer text and the video
 * layout view. A concrete subclass such as CallControlsBinding supplies them once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public abstract class CallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View headBackground;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llMute;

  /**
   * Set from the trtcLayoutManager parameter. CallControlsBinding passes a mapped view here, so
   * this refers to a view in the layout and not to a RecyclerView layout manager.
   */
  @NonNull
  public final TRTCVideoLayoutManager layoutManager;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order is the contract with subclasses, which pass their mapped views by
   * position. Adjacent parameters of the same type, such as the four ImageViews or the four
   * LinearLayouts, can be swapped without a compile error.
   */
  public CallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideLine, ImageView backgroundImage, View headBackground,
      CircleImageView headImage, ImageView imgDialing, ImageView imgHandsfree, ImageView imgHangup,
      ImageView imgMute, LinearLayout llDialing, LinearLayout llHandsfree, LinearLayout llHangup,
      LinearLayout llMute, Guideline topGuideLine, TRTCVideoLayoutManager trtcLayoutManager,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.headBackground = headBackground;
    this.headImage = headImage;
    this.imgHandsfree = imgHandsfree;
    this.imgMute = imgMute;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llMute = llMute;
    this.layoutManager = trtcLayoutManager;
    this.tvTime = tvTime;
  }
}
