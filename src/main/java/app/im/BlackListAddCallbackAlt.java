/*
 * Handles the result of an IM blacklist add exactly like BlackListAddCallback: a verbose log on
 * success, and on error an error log plus a short toast carrying the code and description.
 */
package app.im;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BlackListAddCallbackAlt implements V2TIMValueCallback<List<? extends V2TIMFriendOperationResult>> {
    @Override  // com.tencent.imsdk.v2.V2TIMValueCallback
    public void onSuccess(List<? extends V2TIMFriendOperationResult> results) {
        Log.v("ImHelper", "addBlackList success");
    }

    @Override  // com.tencent.imsdk.v2.V2TIMValueCallback
    public void onError(int code, String desc) {
        // A null description makes this check throw before anything is logged or shown.
        Intrinsics.checkNotNullParameter(desc, "desc");
        Log.e("ImHelper", "addBlackList err code = " + code + ", desc = " + desc);
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
    }
}
