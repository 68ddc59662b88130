package app.friend.info;

import android.Manifest;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.AccountInfo;
import com.velmerio.data.FriendDetail;
import com.velmerio.data.MyYouHuiQuan;
import com.velmerio.data.UserDetail;
import com.velmerio.data.UserPrice;
import com.velmerio.ui.main.info.FriendInfoFragment;
import com.cyvaza.friend.R;
import com.tencent.liteav.login.UserModel;

import app.session.UserSession;
import app.datastore.CouponManager;
import app.util.ToastFactory;
import b.f.a.c.g_2;

/**
 * 拨打按钮点击事件
 */
public final class CallClickListener implements View.OnClickListener {
    public final FriendInfoFragment fragment;

    public CallClickListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Gates a voice call in order: the callee's audio switch, then balance or coupon, then user
     * info, then microphone permission. Each failure shows a toast and stops.
     */
    @Override
    public final void onClick(View view) {
        FriendInfoFragment fragment = this.fragment;
        //没数据，弹toast并返回
        UserPrice userPrice = fragment.friendDetail == null ? null : fragment.friendDetail.getUserPrice();
        AccountInfo accountInfo = UserSession.accountInfo.getValue();
        boolean actionSwitch;
        // Both the price and the account are needed. If either is missing, the click ends at the
        // "data failed" toast.
        if (userPrice != null && accountInfo != null) {
            if (!userPrice.audioSwitch()) {
                //对方没有打开音频接听功能
                String msg = "对方关闭了语音接听开关";
                ToastUtils utils = ToastFactory.logAndCreateToast("ChatPage", msg, msg, "msg");
                utils.h = false;
                utils.b_4 = 17;
                utils.c = 0;
                utils.d = 0;
                utils.e = b.f.a.a.f(R.color.black_toast);
                utils.f = b.f.a.a.f(R.color.white);
                utils.g = 16;
                ToastUtils.a(msg, utils.h ? 1 : 0, utils);
                actionSwitch = false;
            } else {
                //是否有优惠卷：
                MyYouHuiQuan cachedCoupon = CouponManager.cachedCoupon;
                // Coins or a coupon is enough. With 30 coins and a phone price of 30 the call
                // proceeds; with 29 coins it proceeds only if the cached coupon count is above 0.
                final boolean hasCoupon = cachedCoupon != null && cachedCoupon.getCallCouponNum() > 0;
                //金币判断
                if (accountInfo.getGoldCoin() >= userPrice.getPhonePrice() || hasCoupon) {
                    actionSwitch = true;
                } else {
                    //去充值
                    actionSwitch = false;
                    Log.i("ChatPage", "余额不足");
                    // A short balance starts the pay flow in the fragment's lifecycle scope, so
                    // that work is cancelled when the fragment's lifecycle ends.
                    b.o.a.a.a.a.g_2.C1(LifecycleOwnerKt.getLifecycleScope(fragment),
                            null,
                            0,
                            new JumpToPayCoroutine(fragment, null),
                            3,
                            null);

                }
            }
        } else {
            String msg = "数据获取失败";
            ToastUtils utils = ToastFactory.logAndCreateToast("ChatPage", msg, msg, "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            ToastUtils.a(msg, utils.h ? 1 : 0, utils);
            actionSwitch = false;
        }
        // Every failure branch above leaves this false, so nothing below runs unless the switch
        // and balance checks passed.
        if (!actionSwitch) {
            return;
        }

        // User info is checked on its own because a price can be present without it.
        UserDetail userInfo = fragment.friendDetail == null ? null : fragment.friendDetail.getUserInfo();
        if (userInfo == null) {
            String msg = "信息获取失败";
            ToastUtils utils = ToastFactory.createToast(msg, "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            ToastUtils.a(msg, utils.h ? 1 : 0, utils);
            return;
        }
        //获得被叫方信息，发起语音通话。
        final FriendDetail friendDetail = fragment.friendDetail;
        UserPrice price = friendDetail == null ? null : friendDetail.getUserPrice();
        // The price is read again from the current friendDetail. A missing price or a closed
        // switch ends the attempt here too.
        if (price == null || !price.audioSwitch()) {
            String msg = "对方已关闭通话功能";
            ToastUtils utils = ToastFactory.createToast(msg, "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            ToastUtils.a(msg, utils.h ? 1 : 0, utils);
            return;
        }
        //有语音通话，发起语音通话。
        final UserModel userModel = new UserModel();
        userModel.userId = userInfo.getUid();
        userModel.userName = userInfo.getNickname();
        userModel.userAvatar = userInfo.getHeadImg();
        userModel.userSig = userInfo.getSign();

        ToastUtils startUtils = ToastFactory.createToast("开始通话", "msg");
        startUtils.h = false;
        startUtils.b_4 = 17;
        startUtils.c = 0;
        startUtils.d = 0;
        startUtils.e = b.f.a.a.f(R.color.black_toast);
        startUtils.f = b.f.a.a.f(R.color.white);
        startUtils.g = 16;
        // This toast appears before the permission check, so it also shows when the permission is
        // then refused.
        ToastUtils.a("开始通话", startUtils.h ? 1 : 0, startUtils);
        //检查权限
        boolean recordAudioGranted = g_2.d(Manifest.permission.RECORD_AUDIO);
        ToastFactory.logBoolean(recordAudioGranted, "check Permission ", "FriendInfoFragment");
        // Without the permission, the call is continued by RecordPermissionCallback with the same
        // userModel. Returning here keeps it from starting twice.
        if (!recordAudioGranted) {
            //没有权限，请求权限
            g_2 permissionRequest = new g_2(new String[]{Manifest.permission.RECORD_AUDIO});
            permissionRequest.f = new RecordPermissionCallback(fragment, userModel);
            permissionRequest.f();
            return;
        }
        fragment.checkRemindAndCall(g.m.e_2.q(new UserModel[]{userModel}));
    }
}
