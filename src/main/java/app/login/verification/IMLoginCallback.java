/*
 * Handles the result of the IM login that follows phone verification. On an error it logs the code
 * and message and shows a short centered toast that includes the message. On success it requests
 * the default group asynchronously, opens MainActivity from whatever activity is on top, and
 * finishes that activity.
 */
package app.login.verification;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.MainActivity;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import app.im.DefaultGroupCallback;
import app.net.FriendApi;
import app.net.NetHelper;
import app.session.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class IMLoginCallback implements IUIKitCallBack {

    public final VerificationViewModel viewModel;

    public IMLoginCallback(VerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        String logTag = this.viewModel.logTag;
        StringBuilder sb = new StringBuilder();
        sb.append("IM login false ");
        sb.append(errCode);
        sb.append(", ");
        sb.append(errMsg);
        Log.e(logTag, sb.toString());
        // The toast text is a fixed prefix followed by the IM error message. The number code is
        // logged but not shown.
        String string = Intrinsics.stringPlus("IM\u767b\u5f55\u5931\u8d25\uff0c ", errMsg);
        Intrinsics.checkNotNullParameter(string, "msg");
        // A styled ToastUtils instance: short duration, centered, dark background, white 16sp
        // text.
        ToastUtils utils = new ToastUtils();
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
        utils.setTextColor(ColorUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show(string);
    }

    @Override
    public void onSuccess(Object data) {
        Log.i(this.viewModel.logTag, "IM login onSuccess");
        FriendApi friendApi = NetHelper.apiService;
        String token = UserSession.getToken();
        Intrinsics.checkNotNull(token);
        // The default-group request is queued without waiting, so the screen switch below does not
        // depend on its result.
        friendApi.getDefaultGroup(token).enqueue(new DefaultGroupCallback());
        Activity activity = ActivityUtils.getTopActivity();
        Intent intent = new Intent(activity, MainActivity.class);
        // finish removes the top activity from the back stack, so Back from MainActivity does not
        // return to it.
        activity.startActivity(intent);
        activity.finish();
    }
}
