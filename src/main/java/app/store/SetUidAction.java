/*
 * Runs as a coroutine body that stores a user id string under "uid" in the "info" preferences
 * file. invoke builds a fresh copy through create and runs it at once, without suspending.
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
 * @Description:  set userId
 */
@DebugMetadata(c = "com.velmerio.tools.SPHelper$setUid$1", f = "SPHelper.kt", l = {}, m = "invokeSuspend")
public final class SetUidAction  extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String uid;

    public SetUidAction(final String uid, Continuation<? super SetUidAction> completion) {
        super(2, (Continuation) completion);
        this.uid = uid;

    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invocation works on its own copy, so no coroutine state is shared between runs.
        return ((SetUidAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure((Object) result);
        // The id is overwritten on every run, even if it is unchanged.
        FriendInfoConstants.getInstance("info").putString("uid", uid, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation authenticate = new SetUidAction(uid, (Continuation) completion);
        return authenticate;
    }
}
