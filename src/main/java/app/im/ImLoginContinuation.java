/*
 * Fetches the IM user signature from the server with the stored session token, then logs into
 * TUIKit inside a Kotlin suspend lambda, using the given user ID and that signature. A failed or
 * unsuccessful response skips the login and reports error code -1 to the caller's callback. On
 * success that same callback is handed to TUIKit and receives its login result.
 */
package app.im;

import android.util.Log;

import com.velmerio.data.MsgBox;
import com.velmerio.data.UserSign;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.session.UserSession;
import app.net.FriendApi;
import app.net.NetHelper;
import app.util.ToastFactory;
import app.base.core.support.util.coroutine.CoroutineUtils;

import java.io.IOException;

import retrofit2.Response;

@DebugMetadata(c = "com.velmerio.im.ImHelper$imLogin$1", f = "ImHelper.kt", l = {}, m = "invokeSuspend")
public final class ImLoginContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String userId;
    public final IUIKitCallBack callback;

    @Override
    public Object invoke(Object scope, Object cont) {
        Continuation<? super Unit> cont2 = (Continuation<? super Unit>) cont;
        // Each invocation builds a fresh copy through create, so the stored user ID and callback
        // carry over while the coroutine state starts anew.
        return ((ImLoginContinuation) (Continuation) create(scope, cont2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        CoroutineUtils.throwOnFailure(payload);
        MsgBox<UserSign> body = null;
        Response<MsgBox<UserSign>> response = null;
        try {
            FriendApi api = NetHelper.apiService;
            String token = UserSession.getToken();
            // With no stored token this throws outside the IOException catch, so neither the login
            // nor the callback runs.
            Intrinsics.checkNotNull(token);
            // execute() is Retrofit's synchronous call, so this blocks the coroutine's thread
            // until the server answers.
            response = api.getImKey(token).execute();
        } catch (IOException ignored) {
            // a failed request is reported below as an unsuccessful response
        }
        if (response != null) {
            body = response.body();
        }
        // On failure the TUIKit login is skipped and the callback hears the error.
        if (!NetHelper.INSTANCE.isResponseSuccess(response, body)) {
            ToastFactory.log("getSystemUserSig false ", response, ", ", body, "ImHelper");
            this.callback.onError("ImHelper", -1, "getSystemUserSig false");
        } else {
            // The success check has passed, so the body and its data are expected to be present;
            // these checks throw otherwise.
            Intrinsics.checkNotNull(body);
            UserSign imUserSign = body.getData();
            Intrinsics.checkNotNull(imUserSign);
            Log.d("ImHelper", ToastFactory.newBuilder("appid ").append(imUserSign.getSdkAppId()).append(" user ").append(this.userId).toString());
            TUIKit.login(this.userId, body.getData().getImUserSig(), this.callback);
        }
        return Unit.INSTANCE;
    }

    public ImLoginContinuation(String userId, IUIKitCallBack iUIKitCallBack, Continuation<? super ImLoginContinuation> continuation) {
        // The first argument is the lambda's arity, matching the two parameters of invoke.
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.callback = iUIKitCallBack;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ImLoginContinuation(this.userId, this.callback, (Continuation) continuation);
    }
}
