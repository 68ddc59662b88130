/*
 * Receives the result of the IM login started from LoginByAccountPassword. On failure it logs the
 * code and description and shows a short centred toast with the description. On success it
 * requests the default group with the stored session token, then opens MainActivity from the
 * current top activity and finishes that activity.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.login.LoginByAccountPassword;
import com.velmerio.ui.main.MainActivity;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import app.im.DefaultGroupCallback;
import app.net.FriendApi;
import app.net.NetHelper;
import app.session.UserSession;
import app.util.ResourceUtils;
import app.util.ToastFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ImLoginCallback implements IUIKitCallBack {

    public final LoginByAccountPassword activity;

    public ImLoginCallback(LoginByAccountPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String module, int code, String desc) {
        Log.e(activity.loginTag, "IM login false " + code + ", " + desc);
        String msg = "IM登录失败， " + desc;
        ToastUtils builder = ToastFactory.makeToast(msg, "msg");
        builder.setDurationIsLong(false);
        int gravity = 17;
        // Gravity 17 is Gravity.CENTER, so the error toast is centred.
        builder.setGravity(gravity, 0, 0);
        int bgColor = ResourceUtils.getColor(R.color.black_toast);
        builder.setBgColor(bgColor);
        int textColor = ResourceUtils.getColor(R.color.white);
        builder.setTextColor(textColor);
        int textSize = 16;
        builder.setTextSize(textSize);
        builder.show(msg);
    }

    @Override
    public void onSuccess(Object data) {
        Log.i(activity.loginTag, "IM login onSuccess");
        FriendApi api = NetHelper.apiService;
        UserSession session = UserSession.INSTANCE;
        String token = UserSession.getToken();
        // Throws if the session has no token, so neither the group request nor the navigation
        // below runs.
        Intrinsics.checkNotNull(token);
        // The request is only enqueued; navigation continues without waiting, and
        // DefaultGroupCallback handles the reply.
        api.getDefaultGroup(token).enqueue(new DefaultGroupCallback());

        // 跳转到首页
        Activity topActivity = ResourceUtils.getTopActivity();
        Intent intent = new Intent(topActivity, MainActivity.class);
        topActivity.startActivity(intent);
        // Finishing the activity that launched MainActivity keeps Back from returning to it.
        topActivity.finish();
    }
}
