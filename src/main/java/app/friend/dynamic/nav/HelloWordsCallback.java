/*
 * Retrofit callback that loads greeting phrases into the session: on a successful response it maps
 * each HelloText to its phrase and appends each one to UserSession.keywords in response order.
 * NetHelper.isResponseSuccess judges success from the response and body; non-success replies and
 * network failures are only logged under the MainFragment tag.
 */
package app.friend.dynamic.nav;

import android.util.Log;

import app.session.UserSession;
import app.net.NetHelper;
import com.velmerio.data.HelloText;
import com.velmerio.data.MsgBox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HelloWordsCallback implements Callback<MsgBox<ArrayList<HelloText>>> {

        @Override
        public void onResponse(Call<MsgBox<ArrayList<HelloText>>> call, Response<MsgBox<ArrayList<HelloText>>> rsp) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(rsp, "response");
            MsgBox body = rsp.body();
            boolean responseSuccess = NetHelper.INSTANCE.isResponseSuccess(rsp, body);
            if (responseSuccess) {
                // A successful reply with a null body or null data adds nothing, yet still reaches
                // the success log below.
                if (body != null) {
                    Iterable<HelloText> words = ((ArrayList) body.getData());
                    if (words != null) {
                        // The list is sized to the source's size, or 10 if the source were not a
                        // Collection; an ArrayList always is one, so this equals the number of
                        // words.
                        Collection phrases = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
                        Iterator iterator = words.iterator();
                        while (iterator.hasNext()) {
                            phrases.add(((HelloText) iterator.next()).getPhrase());
                        }

                        Iterator iterObj = ((ArrayList<String>) phrases).iterator();
                        while (iterObj.hasNext()) {
                            String phrase = (String) iterObj.next();
                            UserSession session = UserSession.INSTANCE;
                            // Phrases are appended without clearing first, so a second successful
                            // call adds the same phrases again unless keywords itself drops
                            // duplicates.
                            UserSession.keywords.add(phrase);
                        }
                    }
                }
                Log.i("MainFragment", "get words success");

            } else {
                Log.w("MainFragment", "get words return false " + rsp + ' ' + body);
            }

        }

        @Override
        public void onFailure(Call<MsgBox<ArrayList<HelloText>>> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            // stringPlus joins the text with the throwable's message and prints "null" when that
            // message is null.
            Log.e("MainFragment", Intrinsics.stringPlus("get words false ", t.getMessage()));

        }
    }
