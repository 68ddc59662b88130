package app.friend.info;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.info.FriendInfoFragment;
import com.cyvaza.friend.R;
import com.tencent.liteav.login.UserModel;

import java.util.List;

import app.util.ToastFactory;
import b.f.a.c.g_2;

/**
 * 录音权限结果
 */
public final class RecordPermissionCallback implements g_2.d_2 {
    public final FriendInfoFragment fragment;
    public final UserModel userModel;

    public RecordPermissionCallback(FriendInfoFragment fragment, UserModel userModel) {
        this.fragment = fragment;
        this.userModel = userModel;
    }

    /**
     * Only allGranted decides the outcome. The lists of granted and denied permissions are
     * ignored.
     */
    @Override
    public final void a(boolean allGranted, List granted, List deniedForever, List denied) {
        FriendInfoFragment fragment = this.fragment;
        UserModel userModel = this.userModel;
        if (allGranted) {//有权限
            // Uses the userModel captured when the request was made, so the call goes to the same
            // callee as the original click.
            fragment.checkRemindAndCall(g.m.e_2.q(new UserModel[]{userModel}));
        } else {//没有权限
            ToastUtils utils = ToastFactory.createToast("没有权限，无法完成操作", "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            ToastUtils.a("没有权限，无法完成操作", utils.h ? 1 : 0, utils);
        }
        // The result is logged whether or not permission was granted.
        ToastFactory.logBoolean(allGranted, "requestPermission ", "FriendInfoFragment");
    }
}
