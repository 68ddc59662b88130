/*
 * Coroutine body that fetches the signed-in user's complete profile and caches it in
 * UserSession.friendDetail. invoke builds a fresh instance and runs invokeSuspend at once.
 * invokeSuspend makes a blocking Retrofit execute call with the session token and user id, so it
 * has to run off the main thread. The cache is replaced only when NetHelper judges the response a
 * success, and otherwise the previous detail stays.
 */
package app.friend.setting.coroutine;

import com.velmerio.data.FriendDetail;
import com.velmerio.data.MsgBox;

import java.io.IOException;

import app.net.FriendApi;
import app.net.NetHelper;
import app.session.UserSession;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.velmerio.ui.main.setting.PriceSetPage$refreshGlobalData$1",
        f = "PriceSetPage.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RefreshGlobalDataCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is ignored. The body runs to the end without suspending, and Unit is
        // returned afterwards.
        RefreshGlobalDataCoroutine2 coroutine = new RefreshGlobalDataCoroutine2((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Reloads the current user's detail; network errors are ignored
    @Override
    public final Object invokeSuspend(Object result) {
        MsgBox box = null;
        retrofit2.Response response = null;
        try {
            FriendApi api = NetHelper.apiService;
            String token = UserSession.getToken();
            // A missing token or user id makes checkNotNull throw, and because that is not an
            // IOException it escapes the catch below.
            Intrinsics.checkNotNull(token);
            String userId = UserSession.getUserId();
            Intrinsics.checkNotNull(userId);
            response = api.queryCompleteInfo(token, userId).execute();
        } catch (IOException e) {
        }
        // If execute threw, response stays null, so box stays null too and both nulls are passed
        // to isResponseSuccess.
        if (response != null) {
            box = (MsgBox) response.body();
        }
        if (NetHelper.INSTANCE.isResponseSuccess(response, box)) {
            Intrinsics.checkNotNull(box);
            UserSession.friendDetail = (FriendDetail) box.getData();
        }
        return Unit.INSTANCE;
    }

    public RefreshGlobalDataCoroutine2(Continuation<? super RefreshGlobalDataCoroutine2> completion) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored, and the new instance is bound only to the given
        // completion.
        return (Continuation<Unit>) (Continuation) new RefreshGlobalDataCoroutine2((Continuation) completion);
    }
}
