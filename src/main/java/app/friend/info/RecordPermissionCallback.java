/*
 * Receives the result of the record audio permission request made by CallClickListener and
 * finishes that call flow. When everything is granted, it passes the stored call model, wrapped in
 * a one-element list, to the fragment's checkRemindAndCall. Otherwise it shows a centered toast
 * saying the action cannot be completed.
 */
package app.friend.info;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.info.FriendInfoFragment;
import com.cyvaza.friend.R;
import com.tencent.liteav.login.UserModel;

import java.util.List;

import app.util.ToastFactory;
import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.PermissionUtils;

import kotlin.collections.CollectionsKt;

/**
 * 录音权限结果
 */
public final class RecordPermissionCallback implements PermissionUtils.SingleCallback {
    public final FriendInfoFragment fragment;
    public final UserModel userModel;

    public RecordPermissionCallback(FriendInfoFragment fragment, UserModel userModel) {
        this.fragment = fragment;
        this.userModel = userModel;
    }

    @Override
    public final void callback(boolean allGranted, List granted, List deniedForever, List denied) {
        FriendInfoFragment fragment = this.fragment;
        UserModel userModel = this.userModel;
        // The decision rests on allGranted alone, so an ordinary denial and a permanent denial
        // both end with the same toast.
        if (allGranted) {//有权限
            fragment.checkRemindAndCall(CollectionsKt.listOf(new UserModel[]{userModel}));
        } else {//没有权限
            ToastUtils utils = ToastFactory.makeToast("没有权限，无法完成操作", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
            utils.setTextColor(ColorUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("没有权限，无法完成操作");
        }
        // Logged after either branch, with the allGranted value.
        Log.i("FriendInfoFragment", "requestPermission " + allGranted);
    }
}
