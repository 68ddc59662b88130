/*
 * Sends the price page's privacy switches and prices to the server and reports the result. commit
 * turns the page's switch states and prices into a UserPrivacy and sends it with a blocking
 * Retrofit call on the caller's thread. It then moves to the main thread to show a toast. On
 * success it starts a background refresh and navigates back from the page; on failure the page
 * stays open.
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
import com.velmerio.ui.main.setting.PriceSetPage
import com.cyvaza.friend.R
import androidx.navigation.findNavController
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

object PriceSetCommit {
    private const val TAG = "PriceSetPage"

    @JvmStatic
    suspend fun commit(page: PriceSetPage) {
        // A missing token throws here, before any request is built.
        val token = UserSession.getToken()!!

        // Arguments are positional: location, visible, message price, audio switch, audio price,
        // video switch, video price. Only location and visible go through the inverting converter.
        val privacy = UserPrivacy(
            page.toInvertedSwitchValue(page.locationSwitchState),
            page.toInvertedSwitchValue(page.visibleSwitchState),
            page.messagePrice,
            page.toSwitchValue(page.audioSwitchState),
            page.audioPrice,
            page.toSwitchValue(page.videoSwitchState),
            page.videoPrice
        )
        var response: Response<EmptyMsgBox>? = null
        try {
            // execute() blocks the calling thread, so commit must not run on the main thread,
            // where Android rejects network calls. Only an IOException is caught, which leaves
            // response null; other exceptions propagate to the caller.
            response = NetHelper.apiService.setUserPrivacy(token, privacy).execute()
        } catch (e: IOException) {
            // skip
        }
        // Retrofit gives a null body for a non-2xx reply, so both values may be null when they
        // reach the success check.
        val emptyMsgBox = if (response == null) null else response.body()
        val success = NetHelper.isEmptyResponseSuccess(response, emptyMsgBox)
        withContext(Dispatchers.Main) {
            if (success) {
                Log.i(TAG, "隐私设置成功 ")
                showToast("隐私设置成功")

                // GlobalScope ties the refresh to no page lifecycle, so it keeps running after the
                // page is popped.
                GlobalScope.launch(Dispatchers.IO, block = RefreshGlobalDataCoroutine2(null) as suspend CoroutineScope.() -> Unit)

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
