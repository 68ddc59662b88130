/*
 * Sends the entered bank branch, city, bank name and card number to the server with the session
 * token, then reports the outcome in a toast and, on success, leaves the screen that owns the
 * given view. The caller's dispatcher runs the synchronous Retrofit call, and the toasts and
 * navigation are switched to the main thread. The success flag is set on the main thread and read
 * afterwards to decide whether to navigate.
 */
package app.wallet.ui

import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.navigation.findNavController
import app.net.NetHelper
import app.session.UserSession
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyvaza.friend.R
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.IOException

class BankCardCommitTask internal constructor(
    private val bankBranch: String,
    private val bankCity: String,
    private val bankName: String,
    private val cardNo: String,
    private val view: View
) {

    suspend fun run() {
        // The non-null assertion throws before any request is built if there is no session token.
        val token = UserSession.getToken()!!
        // JSON request body
        val params = JsonObject()
        params.addProperty("bankBranch", bankBranch)
        params.addProperty("bankCity", bankCity)
        params.addProperty("bankName", bankName)
        params.addProperty("cardNo", cardNo)

        val response =
            try {
                // An IOException becomes a null response, so network failures take the same
                // failure path as a rejected reply; other exceptions still propagate.
                NetHelper.apiService.setBankCard(token, params).execute()
            } catch (ex: IOException) {
                null
            }

        val body = response?.body()
        var isSuccess = false

        // isSuccess is written inside this block and read after it returns, so the navigation
        // decision matches the toast that was shown.
        withContext(Dispatchers.Main) {
            isSuccess = NetHelper.isEmptyResponseSuccess(response, body)
            if (isSuccess) {
                showToast("上传成功")
                Log.i("BindCardViewModel", "setBankCard success")
            } else {
                showToast("上传失败")
                Log.e("BindCardViewModel", "setBankCard false, $response, $body")
            }
        }

        if (isSuccess) {
            // Pauses 1200 ms before popping the screen, so the view stays up while the short toast
            // shows.
            delay(1200)
            withContext(Dispatchers.Main) {
                view.findNavController().navigateUp()
            }
        }
    }

    // Short centered toast, dark background, white 16sp text
    private fun showToast(msg: String) {
        // Must run on the main thread; both calls from run are inside Dispatchers.Main blocks.
        ToastUtils.make()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ColorUtils.getColor(R.color.black_toast))
            .setTextColor(ColorUtils.getColor(R.color.white))
            .setTextSize(16)
            .show(msg)
    }
}
