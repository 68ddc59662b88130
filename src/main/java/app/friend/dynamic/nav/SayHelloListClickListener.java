package app.friend.dynamic.nav;

import android.view.View;

import app.session.UserSession;
import app.net.FriendApi;
import app.net.NetHelper;
import app.store.SaveHelloTimeAction;
import com.velmerio.data.HelloMsg;
import com.velmerio.data.MsgBox;

import java.util.List;

import b.o.a.a.a.a.g_2;
import g.q.c.j_2;
import h.a.k0;
import h.a.w0;
import l.f_2;

/**
 * Confirm action of the batch greeting dialog.
 */
public final class SayHelloListClickListener implements View.OnClickListener {

       public final MainHomeFragment fragment;

        @Override
        public final void onClick(View p0) {
            MainHomeFragment fragment = this.fragment;
            int startValue = MainHomeFragment.START_VALUE;
            j_2.e(fragment, "this$0");
            FriendApi api = NetHelper.apiService;
            UserSession session = UserSession.INSTANCE;
            String token = UserSession.getToken();
            j_2.c(token);
            // The user list request is queued, and its result goes to SayHelloCallback.
            api.getSayHelloUserList(token).n((f_2<MsgBox<List<HelloMsg>>>) (f_2) new SayHelloCallback(fragment));
            // SaveHelloTimeAction starts right away. It does not wait for the list request or its
            // outcome.
            g_2.C1(w0.a, k0.b, 0, new SaveHelloTimeAction(null), 2, null);
        }

       public SayHelloListClickListener(MainHomeFragment fragment) {
            super();
        this.fragment = fragment;
        }
    }
