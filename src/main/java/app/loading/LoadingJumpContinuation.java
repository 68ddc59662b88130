/*
 * Coroutine body that hands the loading screen over to its next activity. A launcher calls invoke
 * with a scope and a continuation. invoke uses create to build a fresh instance carrying the same
 * activity and flag, then runs invokeSuspend on that instance directly. The body never suspends,
 * so one invokeSuspend call does all the work and returns Unit.
 */
package app.loading;

import com.velmerio.ui.loading.LoadingActivity;

import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.velmerio.ui.loading.LoadingActivity$jump$2", f = "LoadingActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadingJumpContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingActivity activity;
    public final boolean enabled;

    public LoadingJumpContinuation(LoadingActivity loadingActivity, boolean z, Continuation<? super LoadingJumpContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = loadingActivity;
        this.enabled = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own copy, so the caller's continuation becomes the completion of
        // that copy and never of this instance.
        return (Continuation) new LoadingJumpContinuation(this.activity, this.enabled, (Continuation) continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        return ((LoadingJumpContinuation) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The stored flag goes to startNextActivity unchanged, and that method decides what it
        // means.
        LoadingActivity.startNextActivity(this.activity, this.enabled);
        return Unit.INSTANCE;
    }
}
