/*
 * Handles a tap on the call button in three stages. First it checks that price data and a valid
 * account are loaded, that the other user accepts voice calls, and that the caller can pay with
 * the coin balance or a cached call coupon; otherwise it shows a centered toast or launches a
 * coroutine that goes to payment. Then it rechecks the friend's profile and call switch and builds
 * a call model from the profile. Finally it either calls checkRemindAndCall directly or, if
 * recording permission is missing, requests it and lets RecordPermissionCallback make the same
 * call.
 */
package app.friend.info;

import android.Manifest;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ColorUtils;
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
import app.permission.PermissionRequest;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 拨打按钮点击事件
 */
public final class CallClickListener implements View.OnClickListener {
    public final FriendInfoFragment fragment;

    public CallClickListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendInfoFragment fragment = this.fragment;
        //没数据，弹toast并返回
        UserPrice userPrice = fragment.friendDetail == null ? null : fragment.friendDetail.getUserPrice();
        AccountInfo accountInfo = UserSession.accountInfo.getValue();
        // Set on every branch of the first check; only true lets the flow continue past the early
        // return below.
        boolean actionSwitch;
        // An account that is missing or not valid is handled the same way as missing price data.
        if (userPrice != null && accountInfo != null && accountInfo.getValid()) {
            if (!userPrice.audioSwitch()) {
                //对方没有打开音频接听功能
                String msg = "对方关闭了语音接听开关";
                Log.i("ChatPage", msg);
                ToastUtils utils = ToastFactory.makeToast(msg, "msg");
                utils.setDurationIsLong(false);
                utils.setGravity(Gravity.CENTER, 0, 0);
                utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
                utils.setTextColor(ColorUtils.getColor(R.color.white));
                utils.setTextSize(16);
                utils.show(msg);
                actionSwitch = false;
            } else {
                //是否有优惠卷：
                MyYouHuiQuan cachedCoupon = CouponManager.cachedCoupon;
                // The coupon comes from a shared cached value and is not fetched here; a null
                // cache means no coupon.
                final boolean hasCoupon = cachedCoupon != null && cachedCoupon.getCallCouponNum() > 0;
                //金币判断
                if (accountInfo.getGoldCoin() >= userPrice.getPhonePrice() || hasCoupon) {
                    actionSwitch = true;
                } else {
                    //去充值
                    actionSwitch = false;
                    Log.i("ChatPage", "余额不足");
                    // Runs in the fragment's lifecycle scope, so the payment jump is cancelled if
                    // that lifecycle is destroyed; this method still returns at the gate below.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new JumpToPayCoroutine(fragment));

                }
            }
        } else {
            String msg = "数据获取失败";
            Log.i("ChatPage", msg);
            ToastUtils utils = ToastFactory.makeToast(msg, "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
            utils.setTextColor(ColorUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show(msg);
            actionSwitch = false;
        }
        if (!actionSwitch) {
            return;
        }

        // friendDetail is read again here; a missing profile stops the flow before any call model
        // is built.
        UserDetail userInfo = fragment.friendDetail == null ? null : fragment.friendDetail.getUserInfo();
        if (userInfo == null) {
            String msg = "信息获取失败";
            ToastUtils utils = ToastFactory.makeToast(msg, "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
            utils.setTextColor(ColorUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show(msg);
            return;
        }
        //获得被叫方信息，发起语音通话。
        final FriendDetail friendDetail = fragment.friendDetail;
        UserPrice price = friendDetail == null ? null : friendDetail.getUserPrice();
        // Checks the price and voice switch again on the current friendDetail; a failure here
        // shows a different toast from the one in the first stage.
        if (price == null || !price.audioSwitch()) {
            String msg = "对方已关闭通话功能";
            ToastUtils utils = ToastFactory.makeToast(msg, "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
            utils.setTextColor(ColorUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show(msg);
            return;
        }
        //有语音通话，发起语音通话。
        final UserModel userModel = new UserModel();
        userModel.userId = userInfo.getUid();
        userModel.userName = userInfo.getNickname();
        userModel.userAvatar = userInfo.getHeadImg();
        userModel.userSig = userInfo.getSign();

        // Shown before the permission check, so this toast also appears when a permission request
        // follows.
        ToastUtils startUtils = ToastFactory.makeToast("开始通话", "msg");
        startUtils.setDurationIsLong(false);
        startUtils.setGravity(Gravity.CENTER, 0, 0);
        startUtils.setBgColor(ColorUtils.getColor(R.color.black_toast));
        startUtils.setTextColor(ColorUtils.getColor(R.color.white));
        startUtils.setTextSize(16);
        startUtils.show("开始通话");
        //检查权限
        boolean recordAudioGranted = PermissionRequest.hasPermissions(Manifest.permission.RECORD_AUDIO);
        Log.i("FriendInfoFragment", "check Permission " + recordAudioGranted);
        if (!recordAudioGranted) {
            //没有权限，请求权限
            PermissionRequest permissionRequest = new PermissionRequest(new String[]{Manifest.permission.RECORD_AUDIO});
            permissionRequest.setPermissionListener(new RecordPermissionCallback(fragment, userModel));
            permissionRequest.request();
            return;
        }
        // The single target is wrapped in a one-element list, the form checkRemindAndCall takes.
        fragment.checkRemindAndCall(CollectionsKt.listOf(new UserModel[]{userModel}));
    }
}
