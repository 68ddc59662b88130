/*
 * Runs as a coroutine body that stores one phone number string under "phoneNos" in the "info"
 * preferences file. invoke builds a new copy with create and runs it at once. The body never
 * suspends and returns Unit once putString returns.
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
 * @Description: 保存手机号 action
 */
@DebugMetadata(c = "com.velmerio.tools.SPHelper$savePhoneNo$1", f = "SPHelper.kt", l = {}, m = "invokeSuspend")
public final class SavePhoneNoAction  extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String phoneNo;

    public SavePhoneNoAction(final String phoneNo, Continuation<? super SavePhoneNoAction> completion) {
        super(2, (Continuation) completion);
        this.phoneNo = phoneNo;

    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new instance per call keeps repeated invocations from sharing coroutine state.
        return ((SavePhoneNoAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure( result);
        // Each run replaces the whole stored value with the single captured number.
        FriendInfoConstants.getInstance("info").putString("phoneNos", phoneNo, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation authenticate = new SavePhoneNoAction(phoneNo, (Continuation) completion);
        return authenticate;
    }
}
