/*
 * Opens the chat page for the friend shown in the fragment. Without a loaded profile it shows a
 * retry toast. Otherwise it fills a chat info with type 1, the friend's uid as id and the nickname
 * as chat name, and navigates with the nav controller found from the clicked view.
 */
package app.friend.info;

import android.view.Gravity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.FriendDetail;
import com.velmerio.ui.main.info.FriendInfoFragment;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.Objects;

import app.util.ToastFactory;

/**
 * 聊天按钮点击事件
 */
public final class ChatClickListener implements View.OnClickListener {
    public final FriendInfoFragment fragment;

    public ChatClickListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendInfoFragment fragment = this.fragment;
        // Looked up from the clicked view, which must sit inside a navigation host or this call
        // throws IllegalStateException.
        NavController navController = ViewKt.findNavController(view);
        if (fragment.friendDetail == null || fragment.friendDetail.getUserInfo() == null) {
            ToastUtils utils = ToastFactory.makeToast("数据获取失败，请重试", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
            utils.setTextColor(ColorUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("数据获取失败，请重试");
            return;
        }
        //传递好友信息并跳转
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        FriendDetail friendDetail = fragment.friendDetail;
        // Already checked as non-null above; requireNonNull turns a later change of the field into
        // an immediate NullPointerException rather than a failure deeper in the call.
        Objects.requireNonNull(friendDetail);
        chatInfo.setId(friendDetail.getUserInfo().getUid());

        FriendDetail friendDetail2 = fragment.friendDetail;
        Objects.requireNonNull(friendDetail2);
        chatInfo.setChatName(friendDetail2.getUserInfo().getNickname());
        //跳转
        navController.navigate(new ActionDetailToChatPage(chatInfo, null));
    }
}
