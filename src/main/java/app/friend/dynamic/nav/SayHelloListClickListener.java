/*
 * Confirm handler for the batch greeting dialog: it requests the greeting user list with the
 * session token, with SayHelloCallback for the fragment handling the result, and at the same time
 * launches SaveHelloTimeAction on the IO dispatcher.
 */
package app.friend.dynamic.nav;

import android.view.View;

import app.session.UserSession;
import app.net.FriendApi;
import app.net.NetHelper;
import app.store.SaveHelloTimeAction;
import com.velmerio.data.HelloMsg;
import com.velmerio.data.MsgBox;

import java.util.List;

import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import retrofit2.Callback;

public final class SayHelloListClickListener implements View.OnClickListener {

       public final MainHomeFragment fragment;

        @Override
        public final void onClick(View p0) {
            MainHomeFragment fragment = this.fragment;
            int startValue = MainHomeFragment.START_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            FriendApi api = NetHelper.apiService;
            UserSession session = UserSession.INSTANCE;
            String token = UserSession.getToken();
            // A null token throws NullPointerException before any request is sent.
            Intrinsics.checkNotNull(token);
            api.getSayHelloUserList(token).enqueue((Callback) new SayHelloCallback(fragment));
            // GlobalScope is not tied to the fragment, so this coroutine keeps running if the
            // fragment goes away; it starts right after enqueue, without waiting for the response.
            CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new SaveHelloTimeAction(null), 2, null);
        }

       public SayHelloListClickListener(MainHomeFragment fragment) {
            super();
        this.fragment = fragment;
        }
    }
