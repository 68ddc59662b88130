/*
 * Coroutine body that takes the match screen out of its matching state. It clears the fragment's
 * resumed flag and hides the loading view and the notice text. invoke and create each build a new
 * instance for the same fragment, and invokeSuspend finishes in one pass without suspending.
 */
package app.call.match;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmerio.ui.main.match.MatchFragment;

import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.velmerio.ui.main.match.MatchFragment$stopMatchingUi$1", f = "MatchFragment.kt", l = {}, m = "invokeSuspend")
public final class StopMatchingUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MatchFragment fragment;

    @Nullable
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((new StopMatchingUiCoroutine(fragment,(Continuation) continuation)).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        // A failed resume value is rethrown before any field or view is touched.
        CoroutineUtils.throwOnFailure(obj);
        fragment.resumed = false;
        View root = fragment.getBinding().loading;
        // The views disappear but keep their layout space, so the views around them don't
        // shift.
        root.setVisibility(View.INVISIBLE);
        View root1 = fragment.getBinding().notifyText;
        root1.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }

    public StopMatchingUiCoroutine(MatchFragment fragmentC,Continuation continuation) {
        super(2,(Continuation)continuation);
        this.fragment = fragmentC;
    }

    public Continuation create(Object value,Continuation completion) {
        // create returns a fresh instance for each start, so the fragment reference is the only
        // state carried over.
        return (Continuation)(new StopMatchingUiCoroutine(fragment,(Continuation)completion));
    }
}
