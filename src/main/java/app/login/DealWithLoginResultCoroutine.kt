/*
 * Finishes login once a LoginResult arrives. A success state stores token and uid in UserSession.
 * Then, on the IO dispatcher, it fetches the profile the same way delayJump does, initializes
 * TUIKit once behind MessageChecker.enabled, and launches ImLoginContinuation with a
 * ChoiceSexIMCallback that takes over from there. A failed profile fetch and any non-success state
 * each end in a short, centered, black-background toast that differs only in its text.
 */
package app.login

import android.util.Log
import android.view.Gravity
import app.session.UserSession
import app.im.MessageChecker
import app.im.ImLoginContinuation
import app.net.NetHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.App
import com.velmerio.data.LoginResult
import com.velmerio.data.LoginState
import com.velmerio.data.MsgBox
import com.velmerio.data.UserDetail
import com.velmerio.ui.login.SetInfoFragment
import com.cyvaza.friend.R
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

internal suspend fun dealWithLoginResult(
  result: LoginResult,
  fragment: SetInfoFragment
) {
    val tag = "ChoiceSexFragment"
    // Compares against the enum's value field, so any other state value, including an unknown one,
    // lands in the else branch.
    if (result.state == LoginState.STATE_LOGIN_SUCCESS.value) {
        Log.i(tag, "Login success ")

        // These must be set before the IO block, because getUserInfo reads UserSession.token!! and
        // the IM uid comes from UserSession.userId!!.
        UserSession.token = result.token
        UserSession.userId = result.uid
        withContext(Dispatchers.IO) {
            // get user profile
            var msgBox: MsgBox<UserDetail>? = null
            var resp: Response<*>? = null
            try {
                // Synchronous call, kept off the caller's thread by withContext(Dispatchers.IO);
                // an IOException leaves resp null and leads to the failure toast.
                resp = NetHelper.apiService.getUserInfo(UserSession.token!!).execute()
                msgBox = resp.body() as MsgBox<UserDetail>?
            } catch (ex: IOException) {
                Log.i(tag, "getMyDetail error :: " + ex.message)
            }
            if (resp != null && resp.isSuccessful && msgBox != null && msgBox.isSuccess) {
                Log.i(tag, "getMyDetail success :: $resp - $msgBox")
                val me = msgBox.data
                UserSession.userDetail = me
                val imUid = UserSession.userId!!
                val callback = ChoiceSexIMCallback()
                // initialize the IM SDK only once
                if (!MessageChecker.enabled) {
                    MessageChecker.enabled = true
                    val configs: TUIKitConfigs = TUIKit.getConfigs()
                    configs.setSdkConfig(V2TIMSDKConfig())
                    configs.setCustomFaceConfig(CustomFaceConfig())
                    configs.setGeneralConfig(GeneralConfig())
                    TUIKit.init(App.appContext, 1400523778, configs)
                }
                // The launched job is not a child of withContext, so dealWithLoginResult returns
                // without waiting for the IM login to finish.
                GlobalScope.launch(
                        Dispatchers.IO,
                        block = ImLoginContinuation(imUid, callback, null) as suspend CoroutineScope.() -> Unit)
            } else {
                Log.i(tag, "getMyDetail false :: $resp - $msgBox")
                // show the message as a styled toast
                val msg = "登录失败，网络异常"
                val utils = ToastUtils()
                utils.setDurationIsLong(false)
                utils.setGravity(Gravity.CENTER, 0, 0)
                utils.setBgColor(ColorUtils.getColor(R.color.black_toast))
                utils.setTextColor(ColorUtils.getColor(R.color.white))
                utils.setTextSize(16)
                utils.show(msg)
            }
        }
    } else {
        Log.e(tag, "unknow result $result ")
        // show the message as a styled toast
        val msg = "登录失败"
        val utils = ToastUtils()
        utils.setDurationIsLong(false)
        utils.setGravity(Gravity.CENTER, 0, 0)
        utils.setBgColor(ColorUtils.getColor(R.color.black_toast))
        utils.setTextColor(ColorUtils.getColor(R.color.white))
        utils.setTextSize(16)
        utils.show(msg)
    }
}
