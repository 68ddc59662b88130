/*
 * Runs as a coroutine body that stores a host string under "host" in the "info" preferences file,
 * but only when it differs from the stored value. invoke makes a fresh copy through create and
 * runs it at once. The body reads before it writes and never suspends.
 */
package app.store;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.common.util.prefs.FriendInfoConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 保存主机地址
 */
@DebugMetadata(c = "com.velmerio.tools.SPHelper$saveHost$1", f = "SPHelper.kt", l = {}, m = "invokeSuspend")
public final class SaveHostAction  extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String host;

    public SaveHostAction(final String host, Continuation<? super SaveHostAction> completion) {
        super(2, (Continuation) completion);
        this.host = host;

    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveHostAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure( result);
        String savedHost = FriendInfoConstants.getInstance("info").getString("host");

        // 仅在主机地址变化时写入
        if (Intrinsics.areEqual(savedHost, host) ^ true) {
            FriendInfoConstants.getInstance("info").putString("host", host, true);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the captured host is copied, so the comparison always uses the value given at
        // construction.
        Continuation authenticate = new SaveHostAction(host, (Continuation) completion);
        return authenticate;
    }
}
