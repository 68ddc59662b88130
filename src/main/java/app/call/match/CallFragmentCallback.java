/*
 * Bridges call events to the call screen. A rejection and an end of call both send the fragment
 * back through navigateBack with its binding's root view, a change in remote video is passed on
 * with the called user's id, and a connected call needs no action here. The fragment's binding and
 * mCallHelper must be set before these events arrive, or the lookups throw.
 */
package app.call.match;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velmerio.ui.main.match.CallFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CallFragmentCallback implements CallCallback {
 public final CallFragment fragment;
 public CallFragmentCallback(final CallFragment fragment) {
   this.fragment = fragment;
 }

 @Override
 public void onCallConnected() {
 }

 @Override
 public void onCallRejected() {
     Log.i("CallFragment","onCallFalse");
     CallFragment fragment = this.fragment;
     // When this object is a MyCallHelper's callback, that helper's busy-line, no-answer, reject
     // and user-leave events all arrive here and leave the screen the same way onCallEnd does.
     ViewDataBinding binding = fragment.binding;
     if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
     } else {
         View root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
         fragment.navigateBack(root);
     }
 }

 @Override
 public void onVideoAvailable(final boolean available) {
     CallFragment fragment = this.fragment;
     MyCallHelper callHelper = this.fragment.mCallHelper;
     String userId;
     if (callHelper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
         throw null;
     }
     // The id comes from the helper's user, not from the event, because
     // MyCallHelper.onUserVideoAvailable drops the event's user id before calling
     // onVideoAvailable.
     userId = callHelper.getUser().userId;
     Intrinsics.checkNotNullExpressionValue(userId, "mCallHelper.mUser.userId");
     this.fragment.updateRemoteVideo(userId, available);
 }

 @Override
 public void onCallEnd() {
     Log.i("CallFragment","onCallEnd");
     CallFragment fragment = this.fragment;
     ViewDataBinding binding = fragment.binding;
     if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
     } else {
         View root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
         fragment.navigateBack(root);
     }
 }
}
