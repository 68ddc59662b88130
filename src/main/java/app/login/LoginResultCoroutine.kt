/*
 * Interprets the state code of a login result. On success it stores the token and user id in
 * UserSession, then loads the user's details through MyDetailCoroutine on the IO dispatcher. Each
 * other known state logs a short reason and shows a matching toast. Any unrecognised state gets a
 * generic login-failed message.
 */
package app.login

import android.util.Log
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.LoginResult
import com.velmerio.data.LoginState
import com.velmerio.ui.login.LoginByAccountPassword
import com.cyvaza.friend.R
import app.session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginResultCoroutine(private val result: LoginResult, private val activity: LoginByAccountPassword) {

    suspend fun run() {
        if (result.state == LoginState.STATE_LOGIN_SUCCESS.value) {
            // 登陆成功
            UserSession.setToken(result.token)
            UserSession.setUserId(result.uid)
            withContext(Dispatchers.IO) {
                MyDetailCoroutine(activity).run()
            }
            return
        } else if (result.state == LoginState.STATE_LOGIN_FALSE.value) {
            Log.i(activity.loginTag, "register false ")
            showToast("注册失败")
        } else if (result.state == LoginState.STATE_LOGIN_NOT_REGISTER.value) {
            Log.i(activity.loginTag, "not register yet")
            showToast("尚未注册")
        } else if (result.state == LoginState.STATE_LOGIN_SMS_MSG_NOT_PASS.value) {
            Log.i(activity.loginTag, "sms auth false ")
            showToast("验证码输入失败")
        } else if (result.state == LoginState.STATE_LOGIN_PASSWD_NOT_PASS.value) {
            Log.i(activity.loginTag, "passwd false ")
            showToast("密码验证失败")
        } else if (result.state == LoginState.STATE_LOGIN_OFF.value) {
            Log.i(activity.loginTag, "in logout  ")
            showToast("您的帐号正在注销中....")
        } else {
            Log.i(activity.loginTag, "unknow result $result ")
            showToast("登录失败")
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
