package app.base.core.support.util.coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine calls that the Java coroutine bodies make.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * launch(scope, context, block) in the form of Kotlin's default-argument call: the mask 2 marks
     * the start argument as left out, so the coroutine starts as CoroutineStart.DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
