/*
 * Sends the password login request, checks both the HTTP status and the body's success flag, and
 * on success hands the returned data to LoginResultCoroutine on the main thread. After that it
 * records the phone number through the activity's helper. Every failure path logs under the
 * activity's login tag, shows a short centred toast and returns.
 */
package app.login

import android.util.Log
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.LoginParams
import com.velmerio.ui.login.LoginByAccountPassword
import com.cyvaza.friend.R
import app.net.NetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRequestCoroutine(private val mobileNo: String, private val password: String,
                            private val activity: LoginByAccountPassword) {

    suspend fun run() {
        try {
            // 发出登陆请求
            val params = LoginParams(mobileNo, "password", DeviceUtils.getAndroidID(), "huawei", password)
            // execute blocks the current thread until the response arrives, so run relies on
            // LoginCoroutine having switched to Dispatchers.IO.
            val resp = NetHelper.apiService.doLogin(params).execute()
            if (!resp.isSuccessful) {
                Log.i(activity.loginTag, "login false, response: $resp")
                showToast(R.string.login_toast_login_false_by_net)
                return
            }

            val body = resp.body()
            // A null body and a false isSuccess both count as failure. The server's message is
            // shown when present, and the generic network-failure string otherwise.
            if (body == null || !body.isSuccess) {
                Log.i(activity.loginTag, "login false, body: $body")
                showToast(
                    body?.message ?: activity.getString(R.string.login_toast_login_false_by_net)
                )
                return
            }

            val result = body.data
            withContext(Dispatchers.Main) {
                LoginResultCoroutine(result, activity).run()
            }
            // This runs after LoginResultCoroutine returns, whichever state it handled, so the
            // number is saved even when the result reported a failed login.
            activity.helper.addPhoneNo(mobileNo)
        } catch (e: Exception) {
            Log.i(activity.loginTag, "login false: ${e.message}")
            showToast(R.string.login_toast_login_false_by_net)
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

/**
 * This is the same toast as above, but it takes a string resource id instead of text.
 */
private fun showToast(resId: Int) {
    ToastUtils.make()
        .setDurationIsLong(false)
        .setGravity(Gravity.CENTER, 0, 0)
        .setBgColor(ColorUtils.getColor(R.color.black_toast))
        .setTextColor(ColorUtils.getColor(R.color.white))
        .setTextSize(16)
        .show(resId)
}
