package app.friend.dynamic.nav;

import android.util.Log;

import app.session.UserSession;
import app.net.NetHelper;
import com.velmerio.data.HelloText;
import com.velmerio.data.MsgBox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import b.o.a.a.a.a.g_2;
import g.q.c.j_2;
import l.d_2;
import l.f_2;
import l.y;

/**
 * Loads greeting phrases and appends them to UserSession.keywords.
 */
public final class HelloWordsCallback implements f_2<MsgBox<ArrayList<HelloText>>> {

        @Override
        public void onResponse(d_2<MsgBox<ArrayList<HelloText>>> call, y<MsgBox<ArrayList<HelloText>>> rsp) {
            j_2.e(call, "call");
            j_2.e(rsp, "response");
            MsgBox body = rsp.b;
            boolean responseSuccess = NetHelper.INSTANCE.isResponseSuccess(rsp, body);
            if (responseSuccess) {
                if (body != null) {
                    Iterable<HelloText> words = ((ArrayList) body.getData());
                    if (words != null) {
                        Collection phrases = new ArrayList(g_2.S0(words, 10));
                        Iterator iterator = words.iterator();
                        // Only the phrase text of each entry is kept.
                        while (iterator.hasNext()) {
                            phrases.add(((HelloText) iterator.next()).getPhrase());
                        }

                        Iterator iterObj = ((ArrayList<String>) phrases).iterator();
                        while (iterObj.hasNext()) {
                            String phrase = (String) iterObj.next();
                            UserSession session = UserSession.INSTANCE;
                            // Phrases are added on every successful response. Nothing here clears
                            // the list or skips duplicates.
                            UserSession.keywords.add(phrase);
                        }
                    }
                }
                // A null body or null data still logs success, but nothing is added.
                Log.i("MainFragment", "get words success");

            } else {
                Log.w("MainFragment", "get words return false " + rsp + ' ' + body);
            }

        }

        @Override
        public void onFailure(d_2<MsgBox<ArrayList<HelloText>>> call, Throwable t) {
            j_2.e(call, "call");
            j_2.e(t, "t");
            // Failures are only logged, and keywords stay as they were.
            Log.e("MainFragment", j_2.k("get words false ", t.getMessage()));

        }
    }
