/*
 * Fetches the logged-in user's profile with the stored token, keeps it in UserSession, and starts
 * the instant-messaging login. TUIKit is configured only while MessageChecker.enabled is false.
 * ImLoginContinuation is then launched in GlobalScope on the IO dispatcher, with an
 * ImLoginCallback bound to the activity. The token and user id must already be in UserSession, as
 * LoginResultCoroutine arranges. A failed response ends with a network-failure toast instead.
 */
package app.login

import android.util.Log
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.App
import com.velmerio.ui.login.LoginByAccountPassword
import com.cyvaza.friend.R
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import app.net.NetHelper
import app.session.UserSession
import app.im.ImLoginContinuation
import app.im.MessageChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException

private const val IM_SDK_APP_ID = 1400523778

class MyDetailCoroutine(private val activity: LoginByAccountPassword) {

    suspend fun run() {
        // Only IOException is caught. It becomes a null response, which the check below treats
        // like a failed request. Other exceptions go up to the caller.
        val userDetail = try {
            NetHelper.apiService.getUserInfo(UserSession.getToken()!!).execute()
        } catch (e: IOException) {
            Log.i(activity.loginTag, "getMyDetail error :: ${e.message}")
            null
        }
        val resp = userDetail?.body()
        // Success needs all four conditions: a response, HTTP success, a body, and the body's
        // isSuccess flag.
        if (userDetail != null && userDetail.isSuccessful && resp != null && resp.isSuccess) {
            Log.i(activity.loginTag, "getMyDetail success :: $userDetail - ${resp}")
            UserSession.userDetail = resp.data

            // 登录信息和用户信息都拿到了
            val userId = UserSession.getUserId()!!

            val callBack = ImLoginCallback(activity)
            // TUIKit 只初始化一次
            if (!MessageChecker.enabled) {
                // The flag is set before init, so a later login that reaches this point skips
                // configuration and init.
                MessageChecker.enabled = true
                val configs = TUIKit.getConfigs()
                configs.setSdkConfig(V2TIMSDKConfig())
                configs.setCustomFaceConfig(CustomFaceConfig())
                configs.setGeneralConfig(GeneralConfig())
                TUIKit.init(App.appContext, IM_SDK_APP_ID, configs)
            }
            // The launch is not awaited, so run returns before the IM login finishes, and its
            // outcome reaches only the callback.
            GlobalScope.launch (Dispatchers.IO,
                block = ImLoginContinuation(userId, callBack, null) as suspend CoroutineScope.() -> Unit)
        } else {
            Log.i(activity.loginTag, "getMyDetail false :: $userDetail - ${resp}")
            showToast("登录失败，网络异常")
        }
    }
}

private fun showToast(msg: String) {
    ToastUtils.make()
        .setDurationIsLong(false)
        .setGravity(Gravity.CENTER, 0, 0)
        .setBgColor(ColorUtils.getColor(R.color.black_toast))
        .setTextColor(ColorUtils.getColor(R.color.white))
        .setTextSize(16)
        .show(msg)
}
