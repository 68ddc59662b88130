/*
 * Runs as a coroutine body that stores whether the privacy policy was accepted under
 * "PrivacyPolicyStatus" in the "info" preferences file. invoke builds a new copy via create and
 * runs it at once. Either true or false can be written, so this action can also clear the stored
 * status.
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
 * @Description: 通过隐私政策 action
 */
@DebugMetadata(c = "com.velmerio.tools.SPHelper$setPassPrivacyPolicy$1", f = "SPHelper.kt", l = {}, m = "invokeSuspend")
public final class SetPassPrivacyPolicyAction  extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean privacyPolicyStatus;

    public SetPassPrivacyPolicyAction(final boolean privacyPolicyStatus, Continuation<? super SetPassPrivacyPolicyAction> completion) {
        super(2, (Continuation) completion);
        this.privacyPolicyStatus = privacyPolicyStatus;

    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invocation runs on its own copy and finishes without suspending.
        return ((SetPassPrivacyPolicyAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure((Object) result);
        // The boolean is fixed at construction and carried into every copy by create.
        FriendInfoConstants.getInstance("info").putBoolean("PrivacyPolicyStatus", privacyPolicyStatus, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation authenticate = new SetPassPrivacyPolicyAction(privacyPolicyStatus, (Continuation) completion);
        return authenticate;
    }
}
