/*
 * Coroutine body that writes a chosen name into the nickname field of SetInfoFragment. Launchers
 * call invoke. invoke calls create to make a fresh instance with the same fragment and name, then
 * runs invokeSuspend on it directly. The body never suspends, so a single call sets the text and
 * returns Unit.
 */
package app.login;

import com.velmerio.ui.login.SetInfoFragment;

import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.velmerio.ui.login.SetInfoFragment$setRandomName$2", f = "SetInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class SetRandomNameContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetInfoFragment fragment;
    public final String name;

    public SetRandomNameContinuation(SetInfoFragment setInfoFragment, String str, Continuation<? super SetRandomNameContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = setInfoFragment;
        this.name = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The fragment and name are copied into the new instance, and the supplied continuation
        // becomes its completion.
        return (Continuation) new SetRandomNameContinuation(this.fragment, this.name, (Continuation) continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        return ((SetRandomNameContinuation) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The view is touched directly, so this body has to run where the fragment's binding is
        // valid and UI access is allowed.
        this.fragment.getBinding().edNickName.setText(this.name);
        return Unit.INSTANCE;
    }
}
