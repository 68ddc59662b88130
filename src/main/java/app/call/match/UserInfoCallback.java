/*
 * Handles the result of loading the called user's profile. On success the profile is stored on the
 * fragment. For a video call it is shown in a video view allocated for that user, and remote video
 * is switched on at once if the helper already saw it. Otherwise the avatar is fetched separately
 * through V2TIMManager and UserInfoValueCallback. On failure a toast names the user id, and a
 * minimal UserModel built from the helper's user takes the profile's place. Success also launches
 * the call timer coroutine.
 */
package app.call.match;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velmerio.ui.main.match.CallFragment;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.databinding.CallLayoutBinding;
import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class UserInfoCallback implements ProfileManager.GetUserInfoCallback {
   public final CallFragment fragment;

   @Override
   public void onFailed(int code, String msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      StringBuilder builder = new StringBuilder().append(this.fragment.getString(R.string.get_user_info_tips_before));
      MyCallHelper helper = this.fragment.mCallHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
         throw null;
      }
      // The toast text is the before string, then the helper user's id, then the after string, for
      // example tips_before + "u42" + tips_after.
      ToastUtil.toastLongMessage(builder.append((Object) helper.getUser().userId)
            .append(this.fragment.getString(R.string.get_user_info_tips_after)).toString());
      CallFragment fragment = this.fragment;
      UserModel userModel = new UserModel();
      CallFragment callFragment = this.fragment;
      // The fallback has an empty phone and uses the user id as both userName and userId, so
      // GiftClickListener, which reads both, still finds non-null values. Unlike onSuccess, this
      // path launches no call timer.
      userModel.phone = "";
      MyCallHelper nameHelper = callFragment.mCallHelper;
      if (nameHelper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
         throw null;
      }
      userModel.userName = nameHelper.getUser().userId;
      MyCallHelper idHelper = callFragment.mCallHelper;
      if (idHelper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
         throw null;
      }
      userModel.userId = idHelper.getUser().userId;
      fragment.userModel = userModel;
   }

   @Override
   public void onSuccess(UserModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.fragment.userModel = model;
      Log.i("CallFragment", Intrinsics.stringPlus("getUserInfoByUserId ", model));
      CallFragment fragment = this.fragment;
      if (fragment.isVideoCall) {
         CallLayoutBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
         } else {
            Log.d("CallFragment", String.valueOf(binding.layoutManager));
            CallLayoutBinding layoutBinding = fragment.binding;
            if (layoutBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            } else {
            	
            	 // allocCloudVideoView may return null; then the avatar and name are skipped, but
            	 // the remote video check below still runs.
            	 TRTCVideoLayout layout=(TRTCVideoLayout)layoutBinding.layoutManager.allocCloudVideoView(model.userId);
	            	 if(layout!=null)
	            	 {
		            	 GlideEngine.loadCornerImage(layout.getHeadImg(), model.userAvatar, null, fragment.timeoutSeconds);
		            	 layout.getUserNameTv().setText(model.userName);
		                 // The view starts without video; updateRemoteVideo turns it on later.
		                 layout.setVideoAvailable(false);
	            	 }
                  MyCallHelper callHelper = fragment.mCallHelper;
                  if (callHelper == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
                     throw null;
                  }

                  // remoteVideoAvailable is set by MyCallHelper.onUserVideoAvailable, so video
                  // that turned on before the profile loaded is shown as soon as the view exists.
                  if (callHelper.remoteVideoAvailable) {
                     String userId = model.userId;
                     Intrinsics.checkNotNullExpressionValue(userId, "model.userId");
                     fragment.updateRemoteVideo(userId, true);
                  }

               
            }
         }
      } else {
         List list = CoroutineUtils.listOf(model.userId);
         // The request carries a one-element list; UserInfoValueCallback then fills this model's
         // avatar and loads it into the layout's head image.
         V2TIMManager.getInstance().getUsersInfo(list, (V2TIMValueCallback)(new UserInfoValueCallback(model, fragment)));
      }

      CallFragment timerFragment = this.fragment;
      // The timer coroutine runs in the fragment's lifecycle scope on the IO dispatcher, so it
      // ends with that lifecycle; it starts for video and non-video calls alike.
      CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(timerFragment), Dispatchers.getIO(), 0, (scope, continuation) -> CallTimerNotifyCoroutineKt.notifyCallTimer(timerFragment, continuation), 2, null);

   }

   public UserInfoCallback(final CallFragment fragment) {
      this.fragment = fragment;
   }
}
