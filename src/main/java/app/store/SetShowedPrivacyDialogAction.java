/*
 * Runs as a coroutine body that marks the privacy dialog as shown by writing true under
 * "PrivacyDialogShow" in the "info" preferences file. invoke makes a fresh copy via create and
 * runs it at once.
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
 * @Description: 设置 Privacy Dialog
 */
@DebugMetadata(c = "com.velmerio.tools.SPHelper$setShowedPrivacyDialog$1", f = "SPHelper.kt", l = {}, m = "invokeSuspend")
public final class SetShowedPrivacyDialogAction  extends SuspendLambda implements Function2<Object, Object, Object> {

    public SetShowedPrivacyDialogAction(Continuation<? super SetShowedPrivacyDialogAction> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SetShowedPrivacyDialogAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure((Object) result);
        // The value is always true, so this action can only set the mark and never clear it.
        FriendInfoConstants.getInstance("info").putBoolean("PrivacyDialogShow", true, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // There is no captured state, so each copy differs only in its completion.
        Continuation authenticate = new SetShowedPrivacyDialogAction((Continuation) completion);
        return authenticate;
    }
}
