/*
 * Starts an outgoing call to one user and reports its first outcome once through a ResultCallback:
 * "ok" when the callee enters, "false" when the call is rejected, busy, unanswered or left. Each
 * call replaces the static callHelper with a fresh MyCallHelper, which receives the call's events
 * and relays them to an inline CallCallback. callStarted must be true beforehand, or startCall
 * returns without doing anything.
 */
package app.call.match;

import android.util.Log;

import com.velmerio.App;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;

import app.common.LiveDataHolder;
import app.util.ToastFactory;
import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * The Class MatchManager.
 */
public final class MatchManager {

	/** The call started. */
	public static boolean callStarted;
	
	/** The call helper. */
	public static MyCallHelper callHelper;

	/**
	 * Start call.
	 *
	 * @param user the user model
	 * @param callType the call type
	 * @param callback the callback
	 */
	public static final void startCall(final UserModel user,final int callType,final ResultCallback callback) {
		if(!callStarted)
		{
			Log.i("MatchManager","call cancel before doStartCall");
			return;
		}
		// finished is shared by both branches, so only the first of connected or rejected reaches
		// callback; a later event, such as onUserLeave after a connect, is ignored.
		final BooleanRef finished = new BooleanRef();
		MyCallHelper previous = MatchManager.callHelper;
		MatchManager.callHelper = new MyCallHelper();
		MyCallHelper helper = callHelper;
		CallCallback listener = new CallCallback(){

			@Override
            public void onCallConnected() {
				Log.i("MatchManager","MatchManager doStartCall onCallSuccess");
				if (finished.element) {
					return;
				}else{
					finished.element = true;
					callback.onResult("ok");
					// The helper is published under this key only on connect.
					LiveDataHolder.getInstance().getLiveData("LIVE_DATA_KEY_CALL_HELPER").setValue(MatchManager.callHelper);
				}
			}

			@Override
			public void onCallRejected() {
				Log.i("MatchManager","MatchManager doStartCall onCallFalse");
				if (finished.element) {
					return;
				}else{
					finished.element = true;
					callback.onResult("false");
				}
			}

			@Override
			public void onVideoAvailable(boolean available) {
				ToastFactory.logBoolean(available,"MatchManager doStartCall onUserVideoAvailable ","MatchManager");
			}

			@Override
			public void onCallEnd() {
				Log.i("MatchManager","MatchManager doStartCall onUserVideoAvailable onCallEnd");
			}

		};

		// cancel a still running timeout job of the previous helper before starting a new call
		Job runningJob = previous != null ? previous.timeoutJob : null;
		if (runningJob != null && runningJob.isActive()) {
			Job job = previous.timeoutJob;
			if (job != null) {
				CoroutineUtils.cancel(job, null, 1, null);
			}
		}
		helper.user = user;
		helper.callback = listener;
		ITRTCAVCall call = TRTCAVCallImpl.sharedInstance(App.appContext);
		helper.avCall = call;
		// The helper registers itself as listener before groupCall, so events raised by this call
		// reach it and are relayed to the listener above.
		helper.getAvCall().addListener(helper);
		helper.getAvCall().groupCall(CoroutineUtils.listOf(user.userId), callType, null, 1);
		// The job runs startCallCoroutine on the IO dispatcher and is kept in the helper, so the
		// next startCall can cancel it while it is still active.
		helper.timeoutJob = CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, (scope, continuation) -> StartCallCoroutineKt.startCallCoroutine(helper, continuation), 2, null);
	}
}
