/*
 * Result callback for the IM login that runs after sex selection. On error it logs the code and
 * shows a centered short toast. On success it asks the server for the default group with the
 * session token, then starts MainActivity from the current top activity and finishes that
 * activity.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;

import app.session.UserSession;
import app.im.DefaultGroupCallback;
import app.net.FriendApi;
import app.net.NetHelper;

import app.util.ToastFactory;
import app.util.ResourceUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.MainActivity;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceSexIMCallback implements IUIKitCallBack {
    @Override // com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
    public void onError(String str, int i, String str2) {
        Log.e("ChoiceSexFragment", "IM login false " + i + ", " + str2);
        // The toast text is a fixed prefix followed by the server's error description; the numeric
        // code goes only to the log.
        String message = Intrinsics.stringPlus("IM\u767b\u5f55\u5931\u8d25\uff0c ", str2);
        ToastUtils utils = ToastFactory.makeToast(message, "msg");
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show(message);
    }

    @Override // com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
    public void onSuccess(Object obj) {
        Log.i("ChoiceSexFragment", "IM login onSuccess");
        FriendApi friendApi = NetHelper.apiService;
        UserSession session = UserSession.INSTANCE;
        String token = UserSession.getToken();
        // A missing session token makes this throw, so the group request and the screen change
        // both depend on a prior login having stored it.
        Intrinsics.checkNotNull(token);
        // The group request is enqueued and not awaited; DefaultGroupCallback handles its reply
        // after the screen has already switched.
        friendApi.getDefaultGroup(token).enqueue(new DefaultGroupCallback());
        Activity activity = ResourceUtils.getTopActivity();
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the top activity keeps the login screens from remaining under MainActivity.
        activity.finish();
    }
}
