/*
 * Runs as a coroutine body that starts the analytics SDK. It logs a line, calls UMConfigure.init
 * with the captured context and fixed arguments, then turns off SDK logging and sets automatic
 * page collection. invoke builds a fresh copy through create and runs it at once, so each
 * invocation repeats all three SDK calls.
 */
package app.store;

import android.content.Context;
import android.util.Log;

import app.base.core.support.util.coroutine.CoroutineUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * @Description: 友盟初始化
 */
@DebugMetadata(c = "com.velmerio.tools.UmengHelper$init$1", f = "UmengHelper.kt", l = {}, m = "invokeSuspend")
public final class UmengInitAction  extends SuspendLambda implements Function2<Object, Object, Object> {

    // The context is held for as long as the action lives and is handed unchanged to every copy.
    public final Context context;

    public UmengInitAction(Context context, Continuation<? super UmengInitAction> completion) {
        super(2, (Continuation) completion);
        this.context = context;

    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UmengInitAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure((Object) result);
        Log.i("UmengHelper", "init");
        // These three SDK calls run in this fixed order each time the body runs, with init coming
        // before the logging and page-mode settings.
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "huawei", 1, (String) null);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the context is copied, so every copy starts the SDK with the same arguments.
        Continuation authenticate = new UmengInitAction(context, (Continuation) completion);
        return authenticate;
    }
}
