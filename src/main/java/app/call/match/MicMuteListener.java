/*
 * Toggles microphone mute for the current call. The fragment's flag is flipped, passed to
 * setMicMute, mirrored in the mute icon's activated state and announced by a toast.
 */
package app.call.match;

import android.view.View;

import com.velmerio.ui.main.match.CallFragment;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.databinding.CallLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Class MicMuteListener.
 */
public final class MicMuteListener implements View.OnClickListener {
 
 /** The fragment. */
 public final CallFragment fragment;
 
 /**
  * Instantiates a new mic mute listener.
  *
  * @param fragment the fragment
  */
 public MicMuteListener(final CallFragment fragment) {
   this.fragment = fragment;
 }
 
 /**
  * On click.
  *
  * @param view the view
  */
 @Override
 public final void onClick(final View view) {
   CallFragment fragment = this.fragment;
   int defaultValue = CallFragment.DEFAULT_VALUE;
   Intrinsics.checkNotNullParameter(fragment, "this$0");
   // flag holds the muted state: true means muted, shown by an activated icon and the open_silent
   // text.
   fragment.flag=!fragment.flag;
   MyCallHelper callHelper = fragment.mCallHelper;
   if (callHelper == null) {
     Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
     throw null;
   } else {
       callHelper.getAvCall().setMicMute(fragment.flag);
       CallLayoutBinding binding = fragment.binding;
       if (binding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("mBinding");
           throw null;
       } else {
           binding.imgMute.setActivated(fragment.flag);
           // Example: from an unmuted start, flag goes from false to true, setMicMute(true) mutes,
           // the icon turns active and open_silent is shown; a second tap reverses each step.
           ToastUtil.toastLongMessage(fragment.getString(fragment.flag ? R.string.open_silent : R.string.close_silent));
       }
   }
 }
}
