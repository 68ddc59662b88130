/*
 * Coroutine body that starts a call to a matched user once camera and microphone access are
 * granted. It builds a UserModel from the stored user id, maps the fragment's match type to a
 * numeric call type and sets MatchManager.callStarted. If both permissions are held, it calls
 * MatchManager.startCall directly. If not, it requests them and hands the model, the type and a
 * MatchResultCallback for this fragment to a PermissionCallback.
 */
package app.call.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmerio.ui.main.match.MatchFragment;
import com.tencent.liteav.login.UserModel;

import app.util.ToastFactory;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.permission.PermissionRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.velmerio.ui.main.match.MatchFragment$onGetMatchData$1", f = "MatchFragment.kt", l = {}, m = "invokeSuspend")
    public final class MatchDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
       
    public final MatchFragment fragment;
        public final String userId;

        @Nullable
        @Override
        public Object invoke(Object coroutineScope, Object continuation) {
            return (new MatchDataCoroutine(fragment,userId, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(@NonNull Object obj) {
            CoroutineUtils.throwOnFailure(obj);
                String callType = fragment.getMatchType();
MatchResultCallback callback = new MatchResultCallback(fragment);
    Intrinsics.checkNotNullParameter(callType, "matchType");
        Intrinsics.checkNotNullParameter(userId, "result");
        Intrinsics.checkNotNullParameter(callback, "callback");
    // callStarted is set before the permission check, so it is already true while a permission
    // request is still pending.
    MatchManager.callStarted = true;
    UserModel userModel = new UserModel();
      userModel.userId = userId; 

      // Type 1 is used only when the match type equals "audio". Any other value yields 2.
      int type = 2; 
        if (Intrinsics.areEqual(callType, "audio")) {
      type = 1;
    }
    boolean ok = PermissionRequest.hasPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        ToastFactory.logBoolean(ok, "check Permission ", "MatchManager");
        if (!ok) {
      // The request lists the same two permissions that were checked. Starting the call is left to
      // PermissionCallback instead of being done here.
      String[] permissionList = { "android.permission.CAMERA", "android.permission.RECORD_AUDIO" }; 
        PermissionRequest permissionTool = new PermissionRequest(permissionList);
        UserModel model = userModel;
        PermissionCallback callback1 = new PermissionCallback(model, type, callback);
    permissionTool.setPermissionListener(callback1);
        permissionTool.request();
    } else {
      MatchManager.startCall(userModel, type, callback);
    } 
                
                     return Unit.INSTANCE;
            
        }

            public MatchDataCoroutine(MatchFragment fragmentC,String userIdC,Continuation continuation) {
        super(2,(Continuation)continuation);
        this.fragment = fragmentC;
                this.userId = userIdC;
   }

            public final Continuation create(Object value,Continuation completion) {
        return (new MatchDataCoroutine(fragment,userId,(Continuation)completion));
    }
}
