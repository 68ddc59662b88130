package app.friend.ui.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvaza.friend.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shows the given message as a toast.
 */
@DebugMetadata(c = "com.velmerio.ui.main.my.VoiceSignPage$notifySaveFalse$2", f = "VoiceSignPage.kt", l = {}, m = "invokeSuspend")
public final class NotifySaveFalseCoroutine extends SuspendLambda implements Function2 {

    public final String message;

    public NotifySaveFalseCoroutine(String message, Continuation<? super NotifySaveFalseCoroutine> completion) {
        super(2, (Continuation) completion);
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets a fresh instance that carries the same message.
        return (Continuation<Unit>) (Continuation) new NotifySaveFalseCoroutine(this.message, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        // Runs the body at once on a new instance and always returns Unit.
        NotifySaveFalseCoroutine coroutine = new NotifySaveFalseCoroutine(this.message, completion);
        coroutine.invokeSuspend(Unit.a);
        return Unit.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b.o.a.a.a.a.g_2.Z1(obj);
        String message = this.message;
        ToastUtils utils = b.d.a.a.a.c(message, "msg");
        utils.h = false;
        utils.b_4 = 17;
        utils.c = 0;
        utils.d = 0;
        utils.e = b.f.a.a.f(R.color.black_toast);
        utils.f = b.f.a.a.f(R.color.white);
        utils.g = 16;
        // Since h was set to false just above, this always passes 0.
        ToastUtils.a(message, utils.h ? 1 : 0, utils);
        return Unit.a;
    }
}
