/*
 * Continuation that JuBaoPage.delayFinish uses to resume after a suspension. It keeps the page,
 * the last result and a state value. When resumed, invokeSuspend stores the result, sets the
 * resumed flag and calls delayFinish again with this same object, so it continues where it
 * stopped.
 */
package app.friend.jubao;

import com.velmerio.ui.main.jubao.JuBaoPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.velmerio.ui.main.jubao.JuBaoPage", f = "JuBaoPage.kt", l = {197, 198}, m = "delayFinish")
public final class DelayFinishContinuation extends ContinuationImpl {
    public DelayFinishContinuation(JuBaoPage page, Continuation<? super DelayFinishContinuation> continuation) {
        super((Continuation) continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Marks the continuation as resumed for delayFinish.
        this.state |= 0x80000000;
        return JuBaoPage.delayFinish(this.page, this);
    }

    public Object savedValue;
    public Object result;
    public int state;
    public final JuBaoPage page;
}
