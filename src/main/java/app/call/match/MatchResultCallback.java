/*
 * Receives the outcome string of a call attempt and moves the match screen on from there. "ok"
 * marks the fragment to finish and navigates to the call screen with the fragment's match type.
 * "false" hands over to the fragment's failure handling, and any other string closes the fragment.
 * If navigation throws IllegalStateException, it logs the error and cancels an active timeout job
 * of the shared MyCallHelper. It then hangs up unless the helper's state is 2, and falls through
 * to closing the fragment.
 */
package app.call.match;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.velmerio.ui.main.match.MatchFragment;

import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * 匹配回调
 */
public final class MatchResultCallback implements ResultCallback {

    public final MatchFragment fragment;

    @Override
    public void onResult(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str,"msg");
        Log.i("MatchFragment", Intrinsics.stringPlus("onResult: ", str));
        if (Intrinsics.areEqual(str,"ok")) {
            try {
                // shouldFinish is set before navigating, so it stays true even if navigate throws
                // below.
                this.fragment.shouldFinish = true;
                View root = this.fragment.getBinding().getRoot();
                 Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                NavController navcontrol = ViewKt.findNavController(root);
                 String ms = this.fragment.getMatchType();
                //到通话页面
                ActionMatchToCall acMatchToCall = new ActionMatchToCall(ms,null);
                           
                navcontrol.navigate(acMatchToCall);
                // Returning here skips the finishSelf at the end, which runs only on the error
                // path and for unknown results.
                return;
            } catch (IllegalStateException exception) {
                Log.e("MatchFragment", Intrinsics.stringPlus("onGetMatData get ", exception.getMessage()));
                MyCallHelper callHelper = MatchManager.callHelper;
                  if (callHelper != null) {
                     // 停止等待通话
                     Log.i("MyCallHelper", Intrinsics.stringPlus("stopIfWaitForCall state is ", Integer.valueOf(callHelper.callState)));
                     Job waitJob = callHelper.timeoutJob;
                     if (waitJob != null && waitJob.isActive()) {
                        Job activeJob = callHelper.timeoutJob;
                        if (activeJob != null) {
                           CoroutineUtils.cancel(activeJob, null, 1, null);
                        }
                     }
                     // A failed hang-up is only logged, so the fragment still closes afterwards.
                     if (callHelper.callState != 2) {
                        try {
                           Log.i("MyCallHelper", "stopIfWaitForCall mState false hangup");
                           callHelper.getAvCall().hangup();
                        } catch (Exception hangupException) {
                           Log.w("MyCallHelper", Intrinsics.stringPlus("stopIfWaitForCall err ", hangupException.getMessage()));
                        }
                     }
                  }
            }
        } else if (Intrinsics.areEqual(str, "false")) {
            MatchFragment matchFragment = fragment;
            int flag = MatchFragment.DEFAULT_VALUE;
            matchFragment.handleMatchFailure();
            return;
        }

            // Reached for any string other than "ok" or "false", and after the catch block above.
            fragment.finishSelf();
    }

    public MatchResultCallback(@NonNull MatchFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
