/*
 * Receives the outcome of the camera and audio permission request that
 * RealManPermissionClickListener makes for RealManAuthPage. When every permission is granted, it
 * continues to the page's toStartAuth. Otherwise it shows a short centred toast and goes no
 * further. In both cases the grant result is logged afterwards.
 */
package app.friend.ui.listener;

import app.util.ResourceUtils;
import com.blankj.utilcode.util.PermissionUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.my.RealManAuthPage;
import com.cyvaza.friend.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util.ToastFactory;
import android.util.Log;
import android.view.Gravity;

public final class RealManPermissionCallback implements PermissionUtils.SingleCallback {

    public final RealManAuthPage page;

    public RealManPermissionCallback(RealManAuthPage page) {
        this.page = page;
    }

    @Override
    public final void callback(boolean allGranted, List granted, List deniedForever, List denied) {
        RealManAuthPage nonFacePage = this.page;
        int i = RealManAuthPage.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(nonFacePage, "this$0");
        // The checks throw if any of the three lists is null, although only allGranted decides the
        // branch.
        Intrinsics.checkNotNullParameter(granted, "granted");
        Intrinsics.checkNotNullParameter(deniedForever, "deniedForever");
        Intrinsics.checkNotNullParameter(denied, "denied");
        if (allGranted) {
            nonFacePage.toStartAuth();
        } else {
            ToastUtils utils = ToastFactory.makeToast("没有权限，无法完成操作", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("没有权限，无法完成操作");
        }
        Log.i("RealManAuthPage", "requestPermission " + allGranted);
    }

}
