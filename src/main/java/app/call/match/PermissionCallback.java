package app.call.match;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvaza.friend.R;
import com.tencent.liteav.login.UserModel;

import java.util.List;

import com.blankj.utilcode.util.PermissionUtils;

import app.util.ToastFactory;
import app.util.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Class PermissionCallback.
 */
public final class PermissionCallback implements PermissionUtils.SingleCallback {
	
	/** The user model. */
	public final UserModel userModel;
	
	/** The call type. */
	public final int callType;
	
	/** The callback. */
	public final ResultCallback callback;
	
	/**
	 * Instantiates a new permission callback.
	 *
	 * @param userModel the user model
	 * @param callType the call type
	 * @param callback the callback
	 */
	public PermissionCallback(final UserModel userModel, final int callType, final ResultCallback callback) {
		this.userModel = userModel;
		this.callType = callType;
		this.callback = callback;
	}
	
	/**
	 * On permission result.
	 *
	 * @param allGranted the all granted
	 * @param grantedList the granted list
	 * @param deniedForeverList the denied forever list
	 * @param deniedList the denied list
	 */
	@Override
	public final void callback(boolean allGranted, List<String> grantedList, List<String> deniedForeverList, List<String> deniedList) {
		UserModel userModel = this.userModel;
		int callType = this.callType;
		ResultCallback callback = this.callback;
		Intrinsics.checkNotNullParameter(userModel, "$userModel");
		Intrinsics.checkNotNullParameter(callback, "$callback");
		Intrinsics.checkNotNullParameter(grantedList, "granted");
		Intrinsics.checkNotNullParameter(deniedForeverList, "deniedForever");
		Intrinsics.checkNotNullParameter(deniedList, "denied");
		// The call starts only when every permission is granted. Otherwise a toast is shown and
		// "false" is reported, and no call is placed.
		if (allGranted) {
			MatchManager.startCall(userModel, callType, callback);
		} else {
			String message = "没有权限，无法完成操作";
			String messageName = "msg";
			ToastUtils toast = ToastFactory.makeToast(message, messageName);
			toast.setDurationIsLong(false);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.setBgColor(ResourceUtils.getColor(R.color.black_toast));
			toast.setTextColor(ResourceUtils.getColor(R.color.white));
			toast.setTextSize(16);
			toast.show(message);

			// The caller gets its result after the toast is queued.
			callback.onResult("false");
		}
		// This runs after either branch, including after startCall has returned.
		ToastFactory.logBoolean(allGranted,"requestPermission ","MatchManager");
	}
}
