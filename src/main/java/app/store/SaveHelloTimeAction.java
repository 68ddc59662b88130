/*
 * Runs as a coroutine body that records the current time in milliseconds under "sayHelloTime" in
 * the "info" preferences file. invoke makes a new copy via create and runs it straight away.
 * Nothing is captured, so each copy differs only in its completion.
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
 * @Description: 保存招呼欢迎时间
 */
@DebugMetadata(c = "com.velmerio.tools.SPHelper$saveHelloToAllTime$1", f = "SPHelper.kt", l = {}, m = "invokeSuspend")
public final class SaveHelloTimeAction  extends SuspendLambda implements Function2<Object, Object, Object> {

    public SaveHelloTimeAction(Continuation<? super SaveHelloTimeAction> completion) {
        super(2, (Continuation) completion);

    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveHelloTimeAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure((Object) result);
        // The time is read when the body runs, not when the action is built; commit() blocks until
        // the long is stored.
        FriendInfoConstants.getInstance("info").sp.edit().putLong("sayHelloTime", System.currentTimeMillis()).commit();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Carries no data, so only the new completion is passed on.
        Continuation authenticate = new SaveHelloTimeAction((Continuation) completion);
        return authenticate;
    }
}
