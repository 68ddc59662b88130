/*
 * Sends the simpler price page's privacy switches and message price to the server and reports the
 * result. commit converts each switch state with the page as receiver and builds a UserPrivacy
 * with both the audio and video prices left null. The request runs as a blocking Retrofit call on
 * the caller's thread. The toast, a background refresh and back navigation then run on the main
 * thread. A failed or missing reply shows a failure toast and keeps the page open.
 */
package app.friend.setting.coroutine

import android.util.Log
import android.view.Gravity
import app.net.NetHelper
import app.session.UserSession
import app.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.EmptyMsgBox
import com.velmerio.data.UserPrivacy
import com.velmerio.ui.main.setting.PriceSetNorPage
import com.cyvaza.friend.R
import androidx.navigation.findNavController
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

object PriceSetNorCommit {
    private const val TAG = "PriceSetPage"

    @JvmStatic
    suspend fun commit(page: PriceSetNorPage) {
        // A missing token throws here, before any request is built.
        val token = UserSession.getToken()!!

        // Location and visible use invert(), while audio and video use toSwitch(). Which converter
        // each switch uses must be kept as it is.
        val locationSwitch = with(page) { locationSwitchState.invert() }
        val visibleSwitch = with(page) { visibleSwitchState.invert() }
        val messagePrice = page.messagePrice
        // Video is converted before audio here, but only the argument positions below decide which
        // field each value fills.
        val videoSwitch = with(page) { videoSwitchState.toSwitch() }
        val audioSwitch = with(page) { audioSwitchState.toSwitch() }
        // This page does not upload the audio and video prices
        val privacy = UserPrivacy(
            locationSwitch,
            visibleSwitch,
            messagePrice,
            audioSwitch,
            null,
            videoSwitch,
            null
        )
        var response: Response<EmptyMsgBox>? = null
        try {
            // execute() blocks the calling thread. Only an IOException is caught, which leaves
            // response null for the success check.
            response = NetHelper.apiService.setUserPrivacy(token, privacy).execute()
        } catch (e: IOException) {
            // skip
        }
        // Retrofit's body() is null for non-2xx replies.
        val emptyMsgBox = if (response == null) null else response.body()
        val success = NetHelper.isEmptyResponseSuccess(response, emptyMsgBox)
        withContext(Dispatchers.Main) {
            if (success) {
                Log.i(TAG, "隐私设置成功 ")
                showToast("隐私设置成功")

                // The refresh is started in GlobalScope, so it is not cancelled when the page is
                // left on the next line.
                GlobalScope.launch(Dispatchers.IO, block = RefreshGlobalDataCoroutine(null) as suspend CoroutineScope.() -> Unit)
                val navController = page.mBinding.root.findNavController()
                navController.navigateUp()
            } else {
                Log.e(TAG, "隐私设置失败 ， $response, $emptyMsgBox")
                showToast("隐私设置失败")
            }
        }
    }

    // Short centered toast, white 16sp text on the dark toast background
    private fun showToast(msg: String) {
        ToastUtils()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ResourceUtils.getColor(R.color.black_toast))
            .setTextColor(ResourceUtils.getColor(R.color.white))
            .setTextSize(16)
            .show(msg)
    }
}
