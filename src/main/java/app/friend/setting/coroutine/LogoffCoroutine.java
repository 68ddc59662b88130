/*
 * Performs account logoff off the main thread by sending a blocking logOff request with the
 * session token. Only when NetHelper judges the empty response successful does it leave the match
 * group, clear the stored user id and token, open LoginActivity, finish the host activity and log
 * out of TUIKit. An exception from the request is logged, and the null response then goes to the
 * same success check.
 */
package app.friend.setting.coroutine;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.session.UserSession;
import app.im.LogoutCallback;
import app.net.FriendApi;
import app.net.NetHelper;
import app.friend.dynamic.nav.MatchHelper;
import com.velmerio.data.EmptyMsgBox;
import com.velmerio.ui.login.LoginActivity;
import com.velmerio.ui.main.setting.AccountUnsubscribePage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

@DebugMetadata(
        c = "com.velmerio.ui.main.setting.AccountUnsubscribePage$setupView$2$2$1",
        f = "AccountUnsubscribePage.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LogoffCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountUnsubscribePage page;


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        EmptyMsgBox emptyBox = null;
        Response response = null;
        try {
            FriendApi api = NetHelper.apiService;
            UserSession session = UserSession.INSTANCE;
            // A missing token makes checkNotNull throw inside the try, so it is logged like a
            // network error.
            String token = UserSession.getToken();
            Intrinsics.checkNotNull(token);
            // execute() is Retrofit's synchronous call and blocks the current thread, which is why
            // the click listener runs this on the IO dispatcher.
            response = api.logOff(token).execute();
        } catch (Exception e) {
            Log.e("AccountUnsubscribePage", "logoff request failed", e);
        }

        // Without a response the body stays null, and both are passed to the success check.
        EmptyMsgBox body = response != null ? (EmptyMsgBox) response.body() : emptyBox;
        if (NetHelper.INSTANCE.isEmptyResponseSuccess(response, body)) {
            Log.i("AccountUnsubscribePage", "logoff success");
            MatchHelper matchHelper = MatchHelper.INSTANCE;
            matchHelper.leaveLevelMatchGroup();
            Log.i("SettingFragment","Logout");

            UserSession session = UserSession.INSTANCE;
            UserSession.setUserId("");
            UserSession.setToken("");
            this.page.startActivity(new Intent(this.page.getContext(), LoginActivity.class));
            // The page may already be detached, in which case getActivity returns null and only
            // the finish is skipped.
            Activity activity = this.page.getActivity();
            if (activity != null) {
                activity.finish();
            }
            TUIKit.logout(new LogoutCallback());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance bound to the same page and the given completion.
        return (Continuation<Unit>) (Continuation) new LogoffCoroutine(page, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        LogoffCoroutine coroutine = new LogoffCoroutine(page, completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight through with Unit as the resume value and then returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public LogoffCoroutine(AccountUnsubscribePage page, Continuation<? super LogoffCoroutine> completion) {
        // 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, (Continuation) completion);
        this.page = page;
    }
}
