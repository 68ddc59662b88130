/*
 * Runs as a Kotlin coroutine body that loads the user's phrase list and stores it in
 * PhraseCache.phraseItems. create and invoke each build a fresh instance, and invokeSuspend does
 * the blocking network call with the session token. Every failure path leaves the cache as it was.
 */
package app.datastore;

import app.net.FriendApi;
import app.net.NetHelper;
import app.session.UserSession;

import app.base.core.support.util.coroutine.CoroutineUtils;

import com.velmerio.data.MsgBox;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import retrofit2.Response;

@DebugMetadata(c = "com.velmerio.datastore.DataStore$requestShortWords$1", f = "DataStore.kt", l = {}, m = "invokeSuspend")
public final class ShortWordsRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    // The arity of 2 matches the scope and continuation arguments that Function2.invoke receives.
    public ShortWordsRequest(Continuation<? super ShortWordsRequest> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) (new ShortWordsRequest((Continuation) continuation));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new instance runs the body directly with Unit as its input, and the result is always
        // Unit.
        ShortWordsRequest request = new ShortWordsRequest((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        CoroutineUtils.throwOnFailure(res);

        Response response = null;
        try {
            FriendApi api = NetHelper.apiService;
            String token = UserSession.getToken();
            // With no token this throws NullPointerException, which the catch below absorbs, so no
            // request is sent.
            Objects.requireNonNull(token);
            // Retrofit's execute() runs the call on the current thread, so the caller must already
            // be off the main thread.
            response = api.getUserPhrasesList(token).execute();
        } catch (Exception e) {
            // request failures leave the cache unchanged
        }

        if (response != null) {
            MsgBox box = (MsgBox) response.body();
            // Retrofit returns a null body for unsuccessful responses, and that case skips the
            // update along with a null data list.
            if (box != null) {
                ArrayList data = (ArrayList) box.getData();
                if (data != null) {
                    // Existing items are cleared first, so running the request again replaces
                    // the cached items.
                    PhraseCache.phraseItems.clear();
                    PhraseCache.phraseItems.addAll(data);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
