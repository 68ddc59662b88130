package app.login

import android.util.Log
import app.session.UserSession
import app.im.ImHelper
import app.im.ImLoginContinuation
import app.net.NetHelper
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l.y
import java.io.IOException

/**
 * Only STATE_LOGIN_SUCCESS stores the session and fetches the profile. Any other state shows a
 * failure toast.
 */
internal suspend fun dealWithLoginResult(
  result: LoginResult,
  fragment: SetInfoFragment
) {
    val tag = "ChoiceSexFragment"
    if (result.state == LoginState.STATE_LOGIN_SUCCESS.value) {
        Log.i(tag, "Login success ")

        // These are stored before the profile request, which reads the token back from
        // UserSession. They stay set even if that request fails.
        UserSession.token = result.token
        UserSession.userId = result.uid
        withContext(Dispatchers.IO) {
            // get user profile
            var msgBox: MsgBox<UserDetail>? = null
            var resp: y<*>? = null
            try {
                // The request runs synchronously inside the IO context. An IOException leaves resp
                // and msgBox null, so the toast branch runs.
                resp = NetHelper.apiService.getUserInfo(UserSession.token!!).execute()
                msgBox = resp.b as MsgBox<UserDetail>?
            } catch (ex: IOException) {
                Log.i(tag, "getMyDetail error :: " + ex.message)
            }
            if (resp != null && resp.a() && msgBox != null && msgBox.isSuccess) {
                Log.i(tag, "getMyDetail success :: $resp - $msgBox")
                val me = msgBox.data
                UserSession.userDetail = me
                // This throws if UserSession.userId is null at this point.
                val imUid = UserSession.userId!!
                val callback = ChoiceSexIMCallback()
                // initialize the IM SDK only once
                if (!ImHelper.initialized) {
                    ImHelper.initialized = true
                    val configs: TUIKitConfigs = TUIKit.getConfigs()
                    configs.setSdkConfig(V2TIMSDKConfig())
                    configs.setCustomFaceConfig(CustomFaceConfig())
                    configs.setGeneralConfig(GeneralConfig())
                    TUIKit.init(App.appContext, 1400523778, configs)
                }
                // The result arrives through ChoiceSexIMCallback. The launch is not awaited, so
                // this function returns before login completes.
                GlobalScope.launch(
                        Dispatchers.IO,
                        block = ImLoginContinuation(imUid, callback, null))
            } else {
                Log.i(tag, "getMyDetail false :: $resp - $msgBox")
                // show the message as a styled toast
                val msg = "登录失败，网络异常"
                // This toast is built inside withContext(Dispatchers.IO), unlike the one in the
                // outer else branch.
                val utils = ToastUtils()
                utils.h = false
                utils.b = 17
                utils.c = 0
                utils.d = 0
                utils.e = b.f.a.a.f(R.color.black_toast)
                utils.f = b.f.a.a.f(R.color.white)
                utils.g = 16
                // The second argument follows utils.h, which is set to false above, so it is
                // always 0.
                ToastUtils.a(msg, if (utils.h) 1 else 0, utils)
            }
        }
    } else {
        Log.e(tag, "unknow result $result ")
        // show the message as a styled toast
        val msg = "登录失败"
        val utils = ToastUtils()
        utils.h = false
        utils.b = 17
        utils.c = 0
        utils.d = 0
        utils.e = b.f.a.a.f(R.color.black_toast)
        utils.f = b.f.a.a.f(R.color.white)
        utils.g = 16
        ToastUtils.a(msg, if (utils.h) 1 else 0, utils)
    }
}
