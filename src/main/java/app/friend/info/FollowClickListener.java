/*
 * Toggles following for the friend shown in the fragment. It flips the current followed flag and
 * shows a toast for the new state at once. It then sends the new state (1 to follow, 0 to
 * unfollow) with the session token and the friend's uid. FollowCallback gets the detail, the new
 * state, the fragment and the new button text to handle the response.
 */
package app.friend.info;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.FriendDetail;
import com.velmerio.data.UserDetail;
import com.velmerio.ui.main.info.FriendInfoFragment;
import com.cyvaza.friend.R;

import java.util.Objects;

import app.session.UserSession;
import app.net.FriendApi;
import app.net.NetHelper;
import app.util.ToastFactory;

/**
 * 关注按钮点击事件
 */
public final class FollowClickListener implements View.OnClickListener {
    public final FriendInfoFragment fragment;

    public FollowClickListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendInfoFragment fragment = this.fragment;
        UserDetail friendInfo = fragment.friendDetail == null ? null : fragment.friendDetail.getUserInfo();
        FriendDetail friendDetailInfo = fragment.friendDetail;
        // If either the profile or the detail is missing, nothing happens and no toast is shown.
        if (!(friendInfo == null || friendDetailInfo == null)) {
            //step1 关注按钮点击事件UI处理
            boolean nowFollowed = !friendDetailInfo.getFollowed();//点击后关注状态
            String userId = friendInfo.getUid();
            String followText = nowFollowed ? "已关注" : "+关注";//修改后按钮上的文字
            String toastMsg = nowFollowed ? "已关注" : "已取消关注";//弹窗文字
            //弹窗展示文字
            ToastUtils utils = ToastFactory.makeToast(toastMsg, "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
            utils.setTextColor(ColorUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show(toastMsg);
            //step2 进行关注
            FriendApi apiService = NetHelper.apiService;
            String token = UserSession.getToken();
            // A missing session token throws NullPointerException before the request is sent,
            // after the toast has already been shown.
            Objects.requireNonNull(token);
            apiService.followUser(token, nowFollowed ? 1 : 0, userId).enqueue(
                    new FollowCallback(friendDetailInfo, nowFollowed, fragment, followText));
        }
    }
}
