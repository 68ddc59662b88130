/*
 * Coroutine body that fetches the current user's profile with the session token and stores it in
 * UserSession.userDetail. It then asks the fragment to check whether matching may go on. The
 * request uses Retrofit's blocking execute inside invokeSuspend, so the thread the coroutine runs
 * on waits for the response. NetHelper.isResponseSuccess decides success from both the raw
 * response and its MsgBox body. On failure, only a log line is written.
 */
package app.call.match;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmerio.data.MsgBox;
import com.velmerio.data.UserDetail;
import com.velmerio.ui.main.match.MatchFragment;

import java.io.IOException;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.session.UserSession;
import app.net.FriendApi;
import app.net.NetHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.velmerio.ui.main.match.MatchFragment$requestUserDetail$1", f = "MatchFragment.kt", l = {}, m = "invokeSuspend")
public final class UserDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MatchFragment fragment;

@Nullable
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((new UserDetailCoroutine(fragment, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {

        CoroutineUtils.throwOnFailure(obj);
        retrofit2.Response httpInfoResponse = null;
        MsgBox infoResult = null;
        
            try {
                FriendApi apiService = NetHelper.apiService;
                UserSession session = UserSession.INSTANCE;
                String token = UserSession.getToken();
                // checkNotNull throws when no token is stored, before any request is made. That
                // exception is not an IOException, so the catch below does not handle it.
                Intrinsics.checkNotNull(token);
                
                httpInfoResponse = apiService.getUserInfo(token).execute();
                } catch (IOException info) {
        }

            // An IOException leaves the response null, so the body also stays null, and both nulls
            // go to isResponseSuccess.
            if (httpInfoResponse != null) {
  
              infoResult = (MsgBox) httpInfoResponse.body();
          }
          if (NetHelper.INSTANCE.isResponseSuccess(httpInfoResponse, infoResult)) {
                 Log.i("MatchFragment", "requestUserDetail success");
                 UserSession session = UserSession.INSTANCE;
                Intrinsics.checkNotNull(infoResult);
                      UserSession.userDetail = (UserDetail) infoResult.getData();
              int flag = MatchFragment.DEFAULT_VALUE;
              // checkMatchEligibility runs only after userDetail has been replaced, so it sees the
              // fresh profile.
              fragment.checkMatchEligibility();
          } else {
              Log.i("MatchFragment", "requestUserDetail false");
          }
          
          
          return Unit.INSTANCE;
    }

    public UserDetailCoroutine(MatchFragment fragmentC,Continuation continuation) {
        super(2,(Continuation)continuation);
        this.fragment = fragmentC;
        
    }

    public final Continuation create(Object value,Continuation completion) {
        return ((Continuation)(new UserDetailCoroutine(fragment,(Continuation)completion)));
    }
}
