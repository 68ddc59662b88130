/*
 * Decides where the loading screen goes next from saved session state. Without a saved uid or
 * token it waits 2 s and hands navigation to LoadingActivity.launchNavigation. Otherwise it
 * fetches the user profile synchronously, stores it in UserSession, initializes TUIKit once behind
 * the shared MessageChecker.enabled flag, and starts ImLoginContinuation in GlobalScope, leaving
 * the next screen to ImLoginCallback. A failed fetch waits 1.8 s and takes the same
 * launchNavigation path as missing credentials.
 */
package app.loading

import android.text.TextUtils
import android.util.Log
import app.session.UserSession
import app.im.MessageChecker
import app.im.ImLoginContinuation
import app.net.NetHelper
import com.velmerio.App
import com.velmerio.data.MsgBox
import com.velmerio.data.UserDetail
import com.velmerio.ui.loading.LoadingActivity
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun delayJump(activity: LoadingActivity) {
    val uid = UserSession.getUserId()
    val token = UserSession.getToken()
    if (TextUtils.isEmpty(uid)
        || TextUtils.isEmpty(token)
    ) {
        Log.i("LoadingActivity", "no uid saved, login latter")
        delay(2_000)
        // Passes this coroutine's continuation to launchNavigation; by the coroutines intrinsic,
        // its return value decides whether delayJump suspends until that continuation is resumed
        // or returns at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { LoadingActivity.launchNavigation(activity, true, it) }
    } else {
        var msgBox: MsgBox<UserDetail>? = null
        var resp: Response<*>? = null
        try {
            // Blocking Retrofit call; an IOException leaves resp null, so the check below sends
            // the flow to the failure branch.
            resp = NetHelper.apiService.getUserInfo(UserSession.token!!).execute()
            msgBox = resp.body() as MsgBox<UserDetail>?
        } catch (ex: IOException) {
            Log.i("LoadingActivity", "getMyDetail error :: " + ex.message)
        }
        if (resp != null && resp.isSuccessful && msgBox != null && msgBox.isSuccess) {
            Log.i("LoadingActivity", "getMyDetail success :: $resp - $msgBox")
            val me = msgBox.data
            UserSession.userDetail = me
            Thread.sleep(1_500)

            val imUid = UserSession.userId!!
            val callback = ImLoginCallback(activity)
            // initialize the IM SDK only once
            if (!MessageChecker.enabled) {
                MessageChecker.enabled = true
                val configs: TUIKitConfigs = TUIKit.getConfigs()
                configs.setSdkConfig(V2TIMSDKConfig())
                configs.setCustomFaceConfig(CustomFaceConfig())
                configs.setGeneralConfig(GeneralConfig())
                TUIKit.init(App.appContext, 1400523778, configs)
            }
            GlobalScope.launch(
                    Dispatchers.IO,
                    block = ImLoginContinuation(imUid, callback, null) as suspend CoroutineScope.() -> Unit)
        } else {
            Log.i("LoadingActivity", "getMyDetail false :: $resp - $msgBox")

            delay(1800)
            suspendCoroutineUninterceptedOrReturn<Unit> { LoadingActivity.launchNavigation(activity, true, it) }
        }
    }
}
