/*
 * Sends a greeting to the friend once. If the detail or profile is missing, it shows a failure
 * toast. If the friend has already been chatted with, it does nothing. Otherwise it marks the
 * detail as chatted, changes the button background, sends the hello, reports the chat to the
 * server with the session token, and shows a toast.
 */
package app.friend.info;

import android.view.Gravity;
import android.view.View;

import com.google.gson.JsonObject;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.FriendDetail;
import com.velmerio.ui.main.info.FriendInfoFragment;
import com.cyvaza.friend.R;

import java.util.Objects;

import app.session.UserSession;
import app.common.HelloSender;
import app.databinding.UserDetailBaseBinding;
import app.net.FriendApi;
import app.net.NetHelper;
import app.util.ToastFactory;

/**
 * 打招呼按钮点击事件
 */
public final class GreetClickListener implements View.OnClickListener {
    public final FriendInfoFragment fragment;

    public GreetClickListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendInfoFragment fragment = this.fragment;
        ToastUtils utils;
        String msg;
        FriendDetail friendDetail = fragment.friendDetail;
        String uid;
        // Both branches that reach the shared toast code below set msg and utils; the
        // already-chatted case returns early without a toast.
        if (friendDetail == null || friendDetail.getUserInfo() == null) {
            msg = "信息获取失败";
            utils = ToastFactory.makeToast("信息获取失败", "msg");
        } else if (!friendDetail.hasChatted()) {
            uid = friendDetail.getUserInfo().getUid();
            // The detail is marked before the request is sent, so a second tap takes the silent
            // branch even while the request is still pending.
            friendDetail.setChatted(1);
            UserDetailBaseBinding userDetailBaseBinding = fragment.mBinding;
            userDetailBaseBinding.btDaShan.setBackgroundResource(R.drawable.info_bt_dashan_already);
            HelloSender.sendHello(uid);

            JsonObject params = new JsonObject();
            // The request body is a JSON object with one property, chatUid, set to the friend's
            // uid.
            params.addProperty("chatUid", uid);

            FriendApi apiService = NetHelper.apiService;
            String token = UserSession.getToken();
            Objects.requireNonNull(token);

            apiService.chattedWithUser(token, params)
                    .enqueue(new SayHelloCallback());

            msg = "已搭讪";
            utils = new ToastUtils();
        } else {
            return;
        }

        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
        utils.setTextColor(ColorUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show(msg);
    }
}
