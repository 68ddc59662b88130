package app.friend.dynamic.nav;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.common.LiveDataHolder;
import app.net.NetHelper;
import com.velmerio.data.HelloUser;
import com.velmerio.data.MsgBox;
import com.velmerio.ui.main.MainFragment;

import java.util.ArrayList;
import java.util.Objects;

import g.q.c.j_2;
import l.d_2;
import l.f_2;
import l.y;

/**
 * Handles the user list for the greeting dialog.
 */
public final class SayHelloDialogCallback implements f_2<MsgBox<ArrayList<HelloUser>>> {
        public final MainFragment fragment;
        public SayHelloDialogCallback(MainFragment fragment) {
            super();
        this.fragment = fragment;
        }

        @Override
        public void onResponse(d_2<MsgBox<ArrayList<HelloUser>>> cll, y<MsgBox<ArrayList<HelloUser>>> rsp) {
            j_2.e(cll, "cl");
            j_2.e(rsp, "rsp");
            Log.i("MainFragment", "showSayHelloDialog true ");
            MsgBox body = rsp.b;
            if (NetHelper.INSTANCE.isResponseSuccess(rsp, body)) {
                j_2.c(body);
                // The dialog is triggered only when the transport check and body.isSuccess both
                // pass and at least one user came back.
                if (body.isSuccess() && body.getData() != null && ((ArrayList)body.getData()).size() > 0) {
                    // The list is posted to the "Main-Dialog-hello" LiveData first, then the jump
                    // is launched.
                    LiveDataHolder.getInstance().getLiveData("Main-Dialog-hello").postValue(body.getData());
                    MainFragment mainFragment = this.fragment;
                    int flag = MainFragment.DEFAULT_FLAG;
                    Objects.requireNonNull(mainFragment);
                    // The jump waits until the fragment is resumed.
                    LifecycleOwnerKt.getLifecycleScope(mainFragment).launchWhenResumed(new SayHelloJumpSuspend(mainFragment, null));
                }
            }

        }

        @Override
        public void onFailure(d_2<MsgBox<ArrayList<HelloUser>>> call, Throwable t) {
            j_2.e(call, "call");
            j_2.e(t, "t");
            // Failures only log; no dialog is shown.
            Log.i("MainFragment", j_2.k("showSayHelloDialog false ", t.getMessage()));
        }
    }
