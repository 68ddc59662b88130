package app.call.match;

import android.util.Log;

import androidx.annotation.NonNull;

import com.velmerio.data.CallSession;
import com.velmerio.data.MsgBox;
import com.velmerio.ui.main.match.CallFragment;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class StartCallResponseCallback.
 */
public final class StartCallResponseCallback implements Callback<MsgBox<CallSession>> {
  
  /** The fragment. */
  public final CallFragment fragment;
  
  /**
   * Instantiates a new start call response callback.
   *
   * @param fragment the fragment
   */
  public StartCallResponseCallback(final CallFragment fragment) {
    this.fragment = fragment;
  }
  
  /**
   * On failure.
   *
   * @param call the call
   * @param t the t
   */
  @Override
  public void onFailure(@NonNull Call<MsgBox<CallSession>> call, @NonNull Throwable t) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");
      // Failure is only logged. No retry is made, and lastUserId keeps its previous value.
      Log.e("CallFragment","startCall false "+ t.getMessage());
  }
  
  /**
   * On response.
   *
   * @param call the call
   * @param response the response
   */
  @Override
  public void onResponse(@NonNull Call<MsgBox<CallSession>> call, @NonNull Response<MsgBox<CallSession>> response) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    CallSession session;
    // If this check fails, or the body is missing or not successful, only a log line is written
    // and lastUserId is left unchanged.
    if (!response.isSuccessful()) {
        Log.e("CallFragment","startCall false "+ response);
    } else {
        MsgBox<CallSession> msgBox = response.body();
        if (msgBox != null && msgBox.isSuccess()) {
            session = msgBox.getData();

            String userId = session.component1();
            // SnapshotCallback uploads against this id, so a snapshot needs a successful start
            // response first.
            this.fragment.lastUserId = userId;
            Log.i("CallFragment","startCall success "+ msgBox);
        } else {
            Log.e("CallFragment","startCall false "+ msgBox);
        }
    }
  }
}
