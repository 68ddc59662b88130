/*
 * Runs as a coroutine body that stores a token string under "token" in the "info" preferences
 * file. invoke makes a new copy through create and runs it straight away. The body has no
 * suspension point.
 */
package app.store;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.common.util.prefs.FriendInfoConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * @Description: 设置token
 */
@DebugMetadata(c = "com.velmerio.tools.SPHelper$setToken$1", f = "SPHelper.kt", l = {}, m = "invokeSuspend")
public final class SetTokenAction  extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String token;

    public SetTokenAction(final String token, Continuation<? super SetTokenAction> completion) {
        super(2, (Continuation) completion);
        this.token = token;

    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Repeated calls each get their own instance, so one action can be run more than once.
        return ((SetTokenAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure((Object) result);
        // Every run overwrites the stored token with the captured value, with no check against the
        // old one.
        FriendInfoConstants.getInstance("info").putString("token", token, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation authenticate = new SetTokenAction(token, (Continuation) completion);
        return authenticate;
    }
}
