/*
 * Completes a mobile-number login once a gender is chosen. It sends the fragment's phone number,
 * temporary token, SMS code, gender and avatar URL in one blocking request. A successful response
 * with isSuccess set passes its data to dealWithLoginResult on the main thread. Every other
 * outcome logs and shows a toast.
 */
package app.login

import android.util.Log
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.ui.login.SetInfoFragment
import com.cyvaza.friend.R
import app.net.NetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class SetInfoFinishCoroutine(private val isMale: Boolean, private val fragment: SetInfoFragment,
                             private val smsCode: String, private val avatarUrl: String) {

    suspend fun run() {
        try {
            // Gender is sent as 1 for male and 2 otherwise; for example, isMale false gives 2.
            val gender: Int = if (isMale) {
                1
            } else {
                2
            }
            val resp = NetHelper.loginWithMobile(fragment.phoneNo, fragment.tmpToken, smsCode, gender, avatarUrl)
                .execute()
            if (resp.isSuccessful) {
                // A null body skips this block and falls through to the network-failure toast
                // below.
                resp.body()?.apply {
                    if (isSuccess) {
                        Log.i("ChoiceSexFragment", "login result success")
                        val data = this.data
                        withContext(Dispatchers.Main) {
                            dealWithLoginResult(data, fragment)
                    }
                        // These returns leave run itself from inside the lambda, which is allowed
                        // because apply is inline.
                        return
                    }
                    Log.w("ChoiceSexFragment", "login false : $this")
                    showToast("登录失败， $message")
                    return
                }
            }
            Log.e("ChoiceSexFragment", "login false $resp")
            showToast("登录失败， 请检查网络")
            return
        } catch (e: IOException) {
            Log.w("ChoiceSexFragment", "login exception : ${e.message}")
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
