/*
 * Runs as a coroutine body that stores a set of group strings under "groupSet" in the "info"
 * preferences file. Each call to invoke builds a fresh copy through create and runs it at once.
 * The body has no suspension point and returns Unit when the write is finished.
 */
package app.store;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.common.util.prefs.FriendInfoConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Set;

/**
 * @Description:保存群组集合
 */
@DebugMetadata(c = "com.velmerio.tools.SPHelper$saveGroupSet$1", f = "SPHelper.kt", l = {}, m = "invokeSuspend")
public final class SaveGroupSetAction  extends SuspendLambda implements Function2<Object, Object, Object> {

    // Captured when the action is built; create hands this same reference to each new copy.
    public final Set<String> groupSet;

    public SaveGroupSetAction(final Set<String> groupSet, Continuation<? super SaveGroupSetAction> completion) {
        super(2, (Continuation) completion);
        this.groupSet = groupSet;

    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new instance is made per call, so one action object can be invoked many times without
        // sharing coroutine state.
        return ((SaveGroupSetAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure((Object)result);
        // commit() writes synchronously, so the set is on disk by the time the body returns.
        // Anything thrown by throwOnFailure on the line above stops the write.
        FriendInfoConstants.getInstance("info").sp.edit().putStringSet("groupSet", groupSet).commit();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation authenticate = new SaveGroupSetAction(groupSet, (Continuation) completion);
        return authenticate;
    }
}
