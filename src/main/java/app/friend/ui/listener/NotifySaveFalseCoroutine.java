/*
 * Shows a short, centred toast with the message captured at construction, as the body of a
 * two-argument suspend lambda. create and invoke each build a fresh instance that carries the same
 * message and the given continuation. invoke then runs invokeSuspend at once with Unit and returns
 * Unit, so the body finishes without suspending. invokeSuspend first rethrows any failure passed
 * in as its result, and only then styles and shows the toast.
 */
package app.friend.ui.listener;

import android.view.Gravity;

import app.util.ResourceUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvaza.friend.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util.ToastFactory;
import app.base.core.support.util.coroutine.CoroutineUtils;

@DebugMetadata(c = "com.velmerio.ui.main.my.VoiceSignPage$notifySaveFalse$2", f = "VoiceSignPage.kt", l = {}, m = "invokeSuspend")
public final class NotifySaveFalseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Text shown by the toast; create and invoke copy it into every new instance they make.
    public final String message;

    public NotifySaveFalseCoroutine(String message, Continuation<? super NotifySaveFalseCoroutine> completion) {
        super(2, (Continuation) completion);
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NotifySaveFalseCoroutine(this.message, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        NotifySaveFalseCoroutine coroutine = new NotifySaveFalseCoroutine(this.message, completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        String message = this.message;
        // Uses the same styling as the other toasts in these listeners: short duration, centred
        // with zero offsets, black_toast background, white text and size 16.
        ToastUtils utils = ToastFactory.makeToast(message, "msg");
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show(message);
        return Unit.INSTANCE;
    }
}
