/*
 * Runs as a coroutine body that stores the notification switch under "NotifySwitch" in a per-user
 * preferences file. invoke builds a fresh copy through create and runs it at once. The file name
 * comes from the user id read while the body runs, not when the action is built.
 */
package app.store;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.common.util.prefs.FriendInfoConstants;
import app.session.UserSession;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * @Description:设置通知开关
 */
@DebugMetadata(c = "com.velmerio.tools.SPHelper$setNotifySwitch$1", f = "SPHelper.kt", l = {}, m = "invokeSuspend")
public final class SetNotifySwitchAction  extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean notifySwitch;

    public SetNotifySwitchAction(final boolean notifySwitch, Continuation<? super SetNotifySwitchAction> completion) {
        super(2, (Continuation) completion);
        this.notifySwitch = notifySwitch;

    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SetNotifySwitchAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure( result);
        UserSession session = UserSession.INSTANCE;
        // This is the same name BeautySettings.getSettingSpName builds, so both classes share one
        // file. User id 7 gives "setting-7".
        String spName = "setting-" + UserSession.getUserId();
        FriendInfoConstants.getInstance(spName).putBoolean("NotifySwitch", notifySwitch, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies only the captured boolean; the user id is read again on each run.
        Continuation authenticate = new SetNotifySwitchAction(notifySwitch, (Continuation) completion);
        return authenticate;
    }
}
