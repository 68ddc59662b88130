/*
 * Handles the IM login result through TUIKit's IUIKitCallBack. On success it enqueues the
 * default-group request with DefaultGroupCallback and calls LoadingActivity.startNextActivity with
 * false; on error it logs the code and message and calls it with true.
 */
package app.loading

import android.util.Log
import app.session.UserSession
import app.im.DefaultGroupCallback
import app.net.NetHelper
import com.velmerio.ui.loading.LoadingActivity
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

internal class ImLoginCallback(
  private val activity: LoadingActivity
) : IUIKitCallBack {

    override fun onSuccess(data: Any?) {
        Log.i("LoadingActivity", "IM login onSuccess")
        NetHelper.apiService.getDefaultGroup(UserSession.token!!)
                .enqueue(DefaultGroupCallback())
        LoadingActivity.startNextActivity(activity, false)
    }

    override fun onError(module: String?, errCode: Int, errMsg: String?) {
        Log.e("LoadingActivity", "IM login false $errCode, $errMsg")
        LoadingActivity.startNextActivity(activity, true)
    }

}
