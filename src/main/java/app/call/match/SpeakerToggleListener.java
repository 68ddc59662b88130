/*
 * Switches call audio between speaker and handset. The fragment's autoConnect flag is flipped,
 * passed to setHandsFree, reflected in the hands-free icon and announced by a toast.
 */
package app.call.match;

import android.view.View;

import com.velmerio.ui.main.match.CallFragment;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.databinding.CallLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Class SpeakerToggleListener.
 */
public final class SpeakerToggleListener implements View.OnClickListener {
 
 /** The fragment. */
 public final CallFragment fragment;
 
 public SpeakerToggleListener(final CallFragment fragment) {
   this.fragment = fragment;
 }
 
 @Override
 public final void onClick(final View view) {
   CallFragment fragment = this.fragment;
   int defaultValue = CallFragment.DEFAULT_VALUE;
   Intrinsics.checkNotNullParameter(fragment, "this$0");
   // Here autoConnect holds the hands-free state: true means speaker, matching the use_speakers
   // text, and false means handset.
   fragment.autoConnect =!fragment.autoConnect;
   MyCallHelper callHelper = fragment.mCallHelper;
   if (callHelper == null) {
     Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
     throw null;
   } else {
       // mCallHelper and binding must be initialized when the button is pressed; otherwise the
       // Intrinsics calls throw.
       callHelper.getAvCall().setHandsFree(fragment.autoConnect);
       CallLayoutBinding binding = fragment.binding;
       if (binding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("mBinding");
           throw null;
       } else {
           binding.imgHandsfree.setActivated(fragment.autoConnect);
           ToastUtil.toastLongMessage(fragment.getString(fragment.autoConnect ? R.string.use_speakers : R.string.use_handset));

       }
   }
 }
}
