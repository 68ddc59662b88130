/*
 * Completes the profile of a non-video call. The user info result is expected as a list with
 * exactly one entry, whose face URL becomes the model's avatar and is loaded into the call
 * layout's head image. Any other result, and any error, is only logged.
 */
package app.call.match;

import com.velmerio.ui.main.match.CallFragment;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.List;

import app.databinding.CallLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoValueCallback implements V2TIMValueCallback {
   public final UserModel model;
   public final CallFragment fragment;

   @Override
   public void onSuccess(Object result) {
      List v2TIMUserFullInfos = (List) result;
      // A null list, or one of any size other than one (for example empty, or two entries), leaves
      // the avatar unchanged.
      if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() == 1) {
         // model is the same object UserInfoCallback stored as the fragment's userModel, so the
         // avatar set here is also seen there.
         this.model.userAvatar = ((V2TIMUserFullInfo)v2TIMUserFullInfos.get(0)).getFaceUrl();
         // binding must still be initialized when the response arrives, or the access throws.
         CallLayoutBinding binding = this.fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
         } else {
            GlideEngine.loadImage(binding.headImage, (String)this.model.userAvatar);
         }
      } else {
         TUIKitLog.w("CallFragment", "getUsersInfo v2TIMUserFullInfos error");
      }
   }

   @Override
   public void onError(int code, String desc) {
      Intrinsics.checkNotNullParameter(desc, "desc");
      TUIKitLog.w("CallFragment", Intrinsics.stringPlus("getUsersInfo code:|desc:", desc));
   }

   public UserInfoValueCallback(final UserModel model, final CallFragment fragment) {
      this.model = model;
      this.fragment = fragment;
   }
}
