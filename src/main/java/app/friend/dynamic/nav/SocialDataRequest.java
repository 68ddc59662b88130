/*
 * Loads the user's follower, following, friend and visit counts and posts them into the "my" tab's
 * MainViewModel. MainMyFragment launches it on the IO dispatcher. invoke runs a fresh copy at
 * once, and invokeSuspend makes one blocking request. Any failure is only logged, leaving the
 * counters at their earlier values.
 */
package app.friend.dynamic.nav;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmerio.data.MsgBox;
import com.velmerio.data.UserSocialData;

import app.net.FriendApi;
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

@DebugMetadata(c = "com.velmerio.ui.main.MainMyFragment$setupData$1", f = "MainMyFragment.kt", l = {}, m = "invokeSuspend")
public final class SocialDataRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    // Used only to reach its view model once the request succeeds.
    public final MainMyFragment fragment;

    @Override
    @Nullable
    public final Object invoke(@Nullable Object p1, @Nullable Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        SocialDataRequest request = new SocialDataRequest(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously on the calling thread and returns Unit when the request is done.
        request.invokeSuspend(unit);
        return unit;
    }

    public SocialDataRequest(MainMyFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
        SocialDataRequest request = new SocialDataRequest(this.fragment, completion);
        return request;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object paramObject) {
        Response response = null;

        CoroutineUtils.throwOnFailure(paramObject);
        try {
            FriendApi friendApi = NetHelper.apiService;
            String token = UserSession.getToken();
            Intrinsics.checkNotNull(token);
            // execute blocks until the reply arrives, which is why the launch uses the IO
            // dispatcher instead of the main one.
            response = friendApi.getUserSocialDataFollowCount(token).execute();
        } catch (IOException e2) {
        }

        MsgBox qbox;
        if (response == null) {
            qbox = null;
        } else {
            qbox = (MsgBox) response.body();
        }

        // Any of four cases counts as failure: no response, non-2xx, no body, or a body that
        // reports not-success.
        if (response == null || !response.isSuccessful() || qbox == null || !qbox.isSuccess()) {
            Log.i("MainMyFragment", "get social data false : " + response + " " + qbox);
        } else {
            MainViewModel model = this.fragment.getViewModel();
            UserSocialData data = (UserSocialData) qbox.getData();
            // A success body with null data throws here, before any counter is posted.
            Intrinsics.checkNotNullParameter(data, "socialData");
            // postValue passes each value to the main thread, which setValue would not allow from
            // the IO dispatcher this request runs on.
            model.fenCount.postValue(data.getFenCount());
            model.followCount.postValue(data.getFollowCount());
            model.friendCount.postValue(data.getFriendCount());
            model.visitCount.postValue(data.getVisitCount());
        }
        return Unit.INSTANCE;
    }
}
