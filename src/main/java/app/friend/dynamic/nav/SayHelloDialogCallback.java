/*
 * Retrofit callback for the list of users to greet: a successful, non-empty result is posted to
 * the shared "Main-Dialog-hello" LiveData, and a SayHelloJumpSuspend for the fragment is queued to
 * run once the fragment is resumed. Null or empty data does nothing more, and a failed call is
 * only logged.
 */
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

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SayHelloDialogCallback implements Callback<MsgBox<ArrayList<HelloUser>>> {
        public final MainFragment fragment;
        public SayHelloDialogCallback(MainFragment fragment) {
            super();
        this.fragment = fragment;
        }

        @Override
        public void onResponse(Call<MsgBox<ArrayList<HelloUser>>> cll, Response<MsgBox<ArrayList<HelloUser>>> rsp) {
            Intrinsics.checkNotNullParameter(cll, "cl");
            Intrinsics.checkNotNullParameter(rsp, "rsp");
            Log.i("MainFragment", "showSayHelloDialog true ");
            MsgBox body = rsp.body();
            if (NetHelper.INSTANCE.isResponseSuccess(rsp, body)) {
                // If the body is null despite the success check, checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(body);
                if (body.isSuccess() && body.getData() != null && ((ArrayList)body.getData()).size() > 0) {
                    // postValue delivers the list to observers on the main thread, even if this
                    // callback runs on another thread.
                    LiveDataHolder.getInstance().getLiveData("Main-Dialog-hello").postValue(body.getData());
                    MainFragment mainFragment = this.fragment;
                    int flag = MainFragment.DEFAULT_FLAG;
                    Objects.requireNonNull(mainFragment);
                    // launchWhenResumed holds the block until the fragment's lifecycle is at least
                    // RESUMED, so the jump waits while the fragment is in the background.
                    LifecycleOwnerKt.getLifecycleScope(mainFragment).launchWhenResumed((scope, continuation) -> new SayHelloJumpSuspend(mainFragment).invoke(continuation));
                }
            }

        }

        @Override
        public void onFailure(Call<MsgBox<ArrayList<HelloUser>>> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            Log.i("MainFragment", Intrinsics.stringPlus("showSayHelloDialog false ", t.getMessage()));
        }
    }
