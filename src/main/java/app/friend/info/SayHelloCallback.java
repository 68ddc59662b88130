/*
 * Logs the outcome of a say-hello record request. onResponse logs success for every response that
 * arrives, whatever its status or body, and onFailure logs the throwable's message.
 */
package app.friend.info;

import android.util.Log;

import androidx.annotation.NonNull;

import com.velmerio.data.EmptyMsgBox;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class SayHelloCallback implements Callback<EmptyMsgBox> {

    @Override
    public void onResponse(@NonNull Call<EmptyMsgBox> call, @NonNull Response<EmptyMsgBox> response) {
        Log.i("MainHomeFragment", "sayHelloOnce record success");
    }

    @Override
    public void onFailure(@NonNull Call<EmptyMsgBox> call, @NonNull Throwable t) {
        Log.e("MainHomeFragment", Intrinsics.stringPlus("sayHelloOnce record false ", t.getMessage()));
    }
}
