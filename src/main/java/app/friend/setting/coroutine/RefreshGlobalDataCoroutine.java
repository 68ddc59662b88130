/*
 * Coroutine body that reloads the signed-in user's complete profile and, when the response is
 * accepted, stores its data in UserSession.friendDetail. The Retrofit call runs with execute on
 * the current thread, so the calling thread blocks for the whole request. A network IOException is
 * swallowed and handled like a failed response, leaving friendDetail as it was.
 */
package app.friend.setting.coroutine;

import app.net.FriendApi;
import app.net.NetHelper;
import app.session.UserSession;

import com.velmerio.data.FriendDetail;
import com.velmerio.data.MsgBox;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

@DebugMetadata(c = "com.velmerio.ui.main.setting.PriceSetNorPage$refreshGlobalData$1", f = "PriceSetNorPage.kt", l = {}, m = "invokeSuspend")
public final class RefreshGlobalDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public RefreshGlobalDataCoroutine(Continuation<? super RefreshGlobalDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The lambda captures nothing, so create only needs a fresh instance bound to the given
        // continuation; obj is ignored.
        return (Continuation<Unit>) (Continuation) new RefreshGlobalDataCoroutine((Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke makes a new instance and runs its body directly; nothing in the body suspends, so
        // it finishes within this call and Unit is returned.
        RefreshGlobalDataCoroutine coroutine = new RefreshGlobalDataCoroutine((Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        app.base.core.support.util.coroutine.CoroutineUtils.throwOnFailure(obj);
        retrofit2.Response resp = null;
        try {
            FriendApi api = NetHelper.apiService;
            UserSession instance = UserSession.INSTANCE;
            String token = UserSession.getToken();
            // A missing token or user id throws NullPointerException; only IOException is caught,
            // so this reaches the caller.
            Intrinsics.checkNotNull(token);
            String userId = UserSession.getUserId();
            Intrinsics.checkNotNull(userId);
            // execute sends the request synchronously and returns the response, or throws
            // IOException on a network failure.
            resp = api.queryCompleteInfo(token, userId).execute();
        } catch (IOException unused) {
        }
        // resp is null only when the request threw, and then body is null too.
        MsgBox body = resp == null ? null : (MsgBox) resp.body();
        // friendDetail changes only when NetHelper accepts the response and its body.
        if (NetHelper.INSTANCE.isResponseSuccess(resp, body)) {
            UserSession instance2 = UserSession.INSTANCE;
            // The body is checked non-null before its data replaces friendDetail.
            Intrinsics.checkNotNull(body);
            UserSession.friendDetail = (FriendDetail) body.getData();
        }
        return Unit.INSTANCE;
    }
}
