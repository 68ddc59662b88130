/*
 * Handles the result of the voice-sign permission request. If permission is refused, it shows a
 * short, centered toast with black background and white 16-size text, then navigates up from the
 * page's root view. The result is logged in both cases.
 */
package app.friend.ui.listener;

import app.util.ResourceUtils;
import com.blankj.utilcode.util.PermissionUtils;

import android.view.Gravity;
import android.view.View;

import androidx.navigation.ViewKt;


import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.my.VoiceSignPage;
import com.cyvaza.friend.R;

import java.util.List;
import app.util.ToastFactory;
import android.util.Log;

public final class VoiceSignPermissionCallback implements PermissionUtils.SingleCallback {
    public final VoiceSignPage page;

    public VoiceSignPermissionCallback(VoiceSignPage voiceSignPage) {
        this.page = voiceSignPage;
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SingleCallback
    public final void callback(boolean z, List list, List list2, List list3) {
        VoiceSignPage voiceSignPage = this.page;
        int defaultFlag = VoiceSignPage.DEFAULT_FLAG;
        // z is the all-granted flag from PermissionUtils; the three lists of individual
        // permissions are not consulted.
        if (!z) {
            ToastUtils utils = ToastFactory.makeToast("没有权限，无法完成操作", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            // The toast tells the user the action cannot be completed without the permission.
            utils.show("没有权限，无法完成操作");
            View root = voiceSignPage.mBinding.getRoot();
            // Leaves the voice-sign page, since recording cannot work without the permission.
            ViewKt.findNavController(root).navigateUp();
        }
        Log.i("VoiceSignPage", "requestPermission " + z);
    }
}
