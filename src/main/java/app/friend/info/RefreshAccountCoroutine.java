/*
 * Coroutine body that refreshes the signed-in user's account data. It reads the session token,
 * calls getUserAccount synchronously and publishes the returned AccountInfo to
 * UserSession.accountInfo. create and invoke build a fresh instance for each run and start
 * invokeSuspend with Unit. Nothing is published when the call fails with an IOException, the body
 * is missing or the body carries no data, so observers keep the previous value.
 */
package app.friend.info;

import com.velmerio.data.AccountInfo;
import com.velmerio.data.MsgBox;

import app.session.UserSession;
import app.net.FriendApi;
import app.net.NetHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import java.io.IOException;

@DebugMetadata(c = "com.velmerio.ui.main.info.FriendInfoFragment$refreshAccountAndYouhuiquan$1", f = "FriendInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public RefreshAccountCoroutine(Continuation<? super RefreshAccountCoroutine> $completion) {
        super(2, (Continuation) $completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new RefreshAccountCoroutine((Continuation) $completion);
    }

    public Object invoke(Object p1, Object p2) {
        return ((RefreshAccountCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        Response<MsgBox<AccountInfo>> response;
        ResultKt.throwOnFailure($result);
        try {
            FriendApi friendApi = NetHelper.apiService;
            UserSession userSession = UserSession.INSTANCE;
            // A null token makes checkNotNull throw. Only IOException is caught below, so that
            // error leaves this coroutine.
            String token = UserSession.getToken();
            Intrinsics.checkNotNull(token);
            // execute() blocks the current thread until the reply arrives, so the dispatcher
            // running this coroutine decides which thread waits.
            response = friendApi.getUserAccount(token).execute();
        } catch (IOException e) {
            response = null;
        }
        AccountInfo userAccount = null;
        if (response != null) {
            MsgBox<AccountInfo> msgBox = response.body();
            userAccount = msgBox == null ? null : msgBox.getData();
        }
        if (userAccount != null) {
            UserSession userSession2 = UserSession.INSTANCE;
            userAccount.getGoldCoin();
            UserSession.accountInfo.postValue(userAccount);
        }
        return Unit.INSTANCE;
    }
}
