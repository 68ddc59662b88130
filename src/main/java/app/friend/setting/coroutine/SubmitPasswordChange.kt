/*
 * Changes the password in two dependent calls. The first verifies the SMS code using the phone and
 * page.authMsg's smsId, and its response data, cast to AuthCheckMsg, supplies a temporary token.
 * The second sends the new password with the session token and that temporary token. If either
 * step fails, it logs and returns without showing anything to the user. On success it shows a
 * toast, waits 800 ms, and then navigates up on the main thread.
 */
package app.friend.setting.coroutine

import android.util.Log
import android.view.Gravity
import androidx.navigation.findNavController
import app.session.UserSession
import app.net.NetHelper
import app.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.AuthCheckMsg
import com.velmerio.ui.main.setting.ChangePasswordPage
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun submitPasswordChange(smsCode: CharSequence, phone: String, page: ChangePasswordPage, newPassword: CharSequence) {
    val response = try {
        NetHelper.apiService.verifyCaptcha(smsCode.toString(), phone, page.authMsg!!.smsId).execute()
    } catch (e: IOException) {
        null
    }
    val responseData = response?.body()
    if (NetHelper.isResponseSuccess(response, responseData).not()) {
        Log.e("ChangePasswordPage", "get tmp token false $response $responseData")
        return
    }

    val updateResponse = try {
        // This call has to follow verification because its last argument is the tmpPassToken from
        // the first reply.
        NetHelper.apiService.updatePassword(UserSession.token!!, newPassword.toString(), (responseData!!.data as AuthCheckMsg).tmpPassToken!!).execute()
    } catch (e: IOException) {
        null
    }
    // This reply is checked with isEmptyResponseSuccess, unlike the first call, which uses
    // isResponseSuccess.
    if (NetHelper.isEmptyResponseSuccess(updateResponse, updateResponse?.body()).not()) {
        Log.e("ChangePasswordPage", "updatePassword false $updateResponse ${updateResponse?.body()}")
        return
    }

    ToastUtils()
        .setDurationIsLong(false)
        .setGravity(Gravity.CENTER, 0, 0)
        .setBgColor(ResourceUtils.getColor(R.color.black_toast))
        .setTextColor(ResourceUtils.getColor(R.color.white))
        .setTextSize(16)
        .show("密码修改成功")
    // The 800 ms pause keeps the page open for a short time after the toast before leaving it.
    delay(800)
    withContext(Dispatchers.Main){
        page.binding.root.findNavController().navigateUp()
    }
}
