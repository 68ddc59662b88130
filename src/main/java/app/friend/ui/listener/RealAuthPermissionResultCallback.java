/*
 * Handles the result of RealAuthImplPage's multiple-permission request, a map from permission name
 * to grant flag. If any entry is not exactly TRUE, it shows a short toast and navigates up from
 * the page's root view, leaving the page. When every permission is granted it does nothing.
 */
package app.friend.ui.listener;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.ViewKt;

import com.velmerio.ui.main.my.RealAuthImplPage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RealAuthPermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final RealAuthImplPage page;

    public RealAuthPermissionResultCallback(RealAuthImplPage page) {
        this.page = page;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        RealAuthImplPage myPage = this.page;
        Map<String, Boolean> it = (Map) obj;
        String[] permissions = RealAuthImplPage.CAMERA_PERMISSIONS;
        Intrinsics.checkNotNullParameter(myPage, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Starts as true, so an empty result map counts as all granted. The loop stops at the
        // first value that is false or null, since areEqual against TRUE fails for both.
        boolean allGranted = true;
        if (!it.isEmpty()) {
            Iterator<Map.Entry<String, Boolean>> iterator = it.entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (!Intrinsics.areEqual(iterator.next().getValue(), Boolean.TRUE)) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (!allGranted) {
            ToastUtil.toastShortMessage("没有权限");
            View root = myPage.mBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            ViewKt.findNavController(root).navigateUp();
        }
    }

}
