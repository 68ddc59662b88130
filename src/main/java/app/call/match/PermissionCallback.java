package app.call.match;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvaza.friend.R;
import com.tencent.liteav.login.UserModel;

import java.util.List;

import app.util.ToastFactory;
import app.util.ResourceUtils;
import b.f.a.c.PermissionRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Class PermissionCallback.
 */
public final class PermissionCallback implements PermissionRequest.Callback {
	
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
	public final void onPermissionResult(boolean allGranted, List grantedList, List deniedForeverList, List deniedList) {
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
			ToastUtils toast = ToastFactory.createToast(message, messageName);
			toast.h = false;
			toast.b_4 = 17;
			toast.c = 0;
			toast.d = 0;
			toast.e = ResourceUtils.getColor(R.color.black_toast);
			toast.f = ResourceUtils.getColor(R.color.white);
			toast.g = 16;
			ToastUtils.a(message, toast.h ? 1 : 0, toast);

			// The caller gets its result after the toast is queued.
			callback.onResult("false");
		}
		// This runs after either branch, including after startCall has returned.
		ToastFactory.logFlag(allGranted,"requestPermission ","MatchManager");
	}
}
