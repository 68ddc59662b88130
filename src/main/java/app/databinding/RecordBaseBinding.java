/*
 * Abstract base for a recording screen binding. Subclasses pass fourteen views in the
 * constructor's fixed order, and twelve are kept as public fields: the record, reset and commit
 * buttons, the progress circle, two Groups, the loading indicator and the status texts. saveText
 * and voiceLenImage are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velmerio.wedgit.CirclePercentView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class RecordBaseBinding extends ViewDataBinding {
  @NonNull
  public final Group afterGroup;

  @NonNull
  public final ImageFilterView resetButton;

  @NonNull
  public final ImageFilterView recordButton;

  @NonNull
  public final ImageFilterView commitButton;

  @NonNull
  public final CirclePercentView progressView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Group inLuZhiGroup;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView voiceLenText;

  /**
   * Subclasses must pass views in this exact parameter order. Adjacent ImageFilterView and
   * TextView parameters share types, so a swap compiles but binds the wrong view. In layout id
   * order the second argument is button_commit and the fourth button_reset.
   */
  public RecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group afterGroup, ImageFilterView commitButton, ImageFilterView recordButton,
      ImageFilterView resetButton, CirclePercentView progressView, ImageView backButton,
      Group inLuZhiGroup, AVLoadingIndicatorView loadingView, TextView notifyText,
      TextView finishText, TextView timeText, TextView saveText, ImageFilterView voiceLenImage,
      TextView voiceLenText) {
    // Only the component, root and field count go to ViewDataBinding; the views are kept in this
    // class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned in a different order from the parameters (reset before record and
    // commit). Each field reads its same-named parameter, so only the caller's argument order
    // decides which view each field holds.
    this.afterGroup = afterGroup;
    this.resetButton = resetButton;
    this.recordButton = recordButton;
    this.commitButton = commitButton;
    this.progressView = progressView;
    this.backButton = backButton;
    this.inLuZhiGroup = inLuZhiGroup;
    this.loadingView = loadingView;
    this.notifyText = notifyText;
    this.finishText = finishText;
    this.timeText = timeText;
    this.voiceLenText = voiceLenText;
  }
}
