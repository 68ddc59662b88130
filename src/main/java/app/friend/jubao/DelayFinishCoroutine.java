/*
 * Coroutine block run by JuBaoPage's delayFinish that leaves the page by navigating up from the
 * NavController found through the page's root view. create copies the page into a new instance and
 * invoke starts it with Unit. The coroutine's result is the boolean that navigateUp returns.
 */
package app.friend.jubao;

import android.view.View;

import androidx.navigation.ViewKt;

import com.velmerio.ui.main.jubao.JuBaoPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.velmerio.ui.main.jubao.JuBaoPage$delayFinish$2", f = "JuBaoPage.kt", l = {}, m = "invokeSuspend")
public final class DelayFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JuBaoPage page;

    public DelayFinishCoroutine(JuBaoPage page, Continuation<? super DelayFinishCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new DelayFinishCoroutine(page, (Continuation) $completion);
    }

    public Object invoke(Object p1, Object p2) {
        return ((DelayFinishCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        // The root view must sit inside a navigation host, because findNavController throws
        // IllegalStateException when no NavController can be found from it.
        View root = page.mBinding.getRoot();
        return ViewKt.findNavController(root).navigateUp();
    }
}
