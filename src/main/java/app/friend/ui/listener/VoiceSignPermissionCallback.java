package app.friend.ui.listener;

import android.view.View;

import androidx.navigation.ViewKt;

import app.support.outline.common.OutlineSupport;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.my.VoiceSignPage;
import com.cyvaza.friend.R;

import java.util.List;

/**
 * Receives the outcome of a permission request for the voice sign page; z is true when the request
 * was granted.
 */
public final class VoiceSignPermissionCallback implements b.f.a.c.g_2.d_2 {
    public final VoiceSignPage page;

    public VoiceSignPermissionCallback(VoiceSignPage voiceSignPage) {
        this.page = voiceSignPage;
    }

    @Override // b.f.a.c.g_2.d_2
    public final void a(boolean z, List list, List list2, List list3) {
        VoiceSignPage voiceSignPage = this.page;
        int defaultFlag = VoiceSignPage.DEFAULT_FLAG;
        // When permission is denied, the user gets a toast and the page is left, because nothing
        // on it works without the permission.
        if (!z) {
            ToastUtils utils = OutlineSupport.makeToast("没有权限，无法完成操作", "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            ToastUtils.a("没有权限，无法完成操作", utils.h ? 1 : 0, utils);
            View root = voiceSignPage.getBinding().getRoot();
            ViewKt.findNavController(root).navigateUp();
        }
        // The result is logged whether or not the permission was granted.
        OutlineSupport.logWithPrefix(z, "requestPermission ", "VoiceSignPage");
    }
}
