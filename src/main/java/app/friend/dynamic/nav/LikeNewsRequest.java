/*
 * Records a like or unlike on one news item by calling the news-state endpoint with the session
 * token, and writes the outcome to the log. The instance holds the item and the flag; invoke and
 * create copy both into a new instance bound to the caller's continuation. invokeSuspend does the
 * work in a single blocking pass and always returns Unit, whether the call succeeds or fails. The
 * item and any screen state are left unchanged.
 */
package app.friend.dynamic.nav;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmerio.data.DynamicNews;
import com.velmerio.data.MsgBox;

import app.net.NetHelper;
import app.session.UserSession;
import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

import java.io.IOException;

@DebugMetadata(c = "com.velmerio.ui.main.MainDynamicFragment$MyAdapter$onBindViewHolder$1$1", f = "MainDynamicFragment.kt", l = {}, m = "invokeSuspend")
public final class LikeNewsRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    // The state to send: true for like, false for unlike.
    public final boolean liked;

    public final DynamicNews news;

    @Override
    @Nullable
    public final Object invoke(@Nullable Object p1, @Nullable Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // invoke builds the same fresh copy that create does and then runs it straight away on the
        // current thread, so the request blocks whatever thread the coroutine was started on.
        LikeNewsRequest request = new LikeNewsRequest(this.news, this.liked, continuation);
        Unit unit = Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    public LikeNewsRequest(DynamicNews news, boolean liked, Continuation completion) {
        super(2, completion);
        this.news = news;
        this.liked = liked;
    }

    @Override
    @NonNull
    public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
        LikeNewsRequest request = new LikeNewsRequest(this.news, this.liked, completion);
        return request;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object paramObject) {
        Response response;

        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        CoroutineUtils.throwOnFailure(paramObject);
        try {
            NetHelper helper = NetHelper.INSTANCE;
            String newsId = this.news.getNewsId();
            boolean liked = this.liked;
            String token = UserSession.getToken();
            // A missing session token throws here, outside the IOException catch, so it propagates
            // instead of being logged.
            Intrinsics.checkNotNull(token);
            response = helper.setNewsState(newsId, liked, token).execute();
        } catch (IOException ex) {
            StringBuilder ss = new StringBuilder();
            ss.append("set likeNews ex ");
            ss.append(ex.getMessage());
            ss.append(' ');
            String ff = ss.toString();
            String tag = "MainDynamicFragment";
            Log.e(tag, ff);
            response = null;
        }
        // Success needs a 2xx response and a body that is either absent or reports success, so a
        // 2xx with a null body still counts. For example, a 200 whose MsgBox says not-success
        // falls through to the error log below.
        if (response != null && response.isSuccessful()) {
            MsgBox qbox = (MsgBox) response.body();
            boolean succ;
            if (qbox != null && !qbox.isSuccess()) {
                succ = false;
            } else {
                succ = true;
            }
            if (succ) {
                // The payload is read as an Integer, and it is logged as null when there is no
                // body.
                Log.i("MainDynamicFragment", Intrinsics.stringPlus("set likeNews result : ", qbox != null ? (Integer) qbox.getData() : null));
                return Unit.INSTANCE;
            }
        }
        // HTTP errors, network failures and not-success bodies all end up here, with the raw
        // response and its body (or null) in the log line.
        StringBuilder ss2 = new StringBuilder();
        ss2.append("set likeNews false ");
        ss2.append(response);
        ss2.append(' ');
        ss2.append(response != null ? (MsgBox) response.body() : null);
        ss2.append(' ');
        String ff2 = ss2.toString();
        Log.e("MainDynamicFragment", ff2);
        return Unit.INSTANCE;
    }
}
