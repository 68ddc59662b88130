/*
 * Logs the result of the TUIKit logout: errors at error level with the module, code and message,
 * and success at info level without its data.
 */
package app.im;

import android.util.Log;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public final class LogoutCallback implements IUIKitCallBack {
    @Override  // com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
    public void onError(String module, int errCode, String errMsg) {
        Log.e("ImHelper", "im logout false " + module + ", " + errCode + ", " + errMsg);
    }

    @Override  // com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
    public void onSuccess(Object data) {
        Log.i("ImHelper", "im logout success");
    }
}
