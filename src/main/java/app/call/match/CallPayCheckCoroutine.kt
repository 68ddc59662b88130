package app.call.match

import android.view.Gravity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.session.UserSession
import app.net.NetHelper
import app.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.ui.main.match.CallFragment
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CallFragment.checkCallPay() {
    // Charge type sent to the server: 3 for a video call, 4 for a voice call.
    val type = if (isVideoCall) 3 else 4

    // execute() blocks and any exception becomes null, so a network failure leads to navigateBack
    // rather than to the payment screen.
    val response = try {
        NetHelper.apiService.getChargeRemind(
            UserSession.token!!,
            type,
            userModel?.userId
        ).execute()
    } catch (e: Exception) {
        null
    }

    val remindInfo = response?.body()?.data

    if (remindInfo?.needPay() == true) {
        withContext(Dispatchers.Main) {
            val msg = getString(R.string.toast_msg_need_pay)
            // Short, centered toast with black background and white text
            val utils = ToastUtils()
            utils.setDurationIsLong(false)
            utils.setGravity(Gravity.CENTER, 0, 0)
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast))
            utils.setTextColor(ResourceUtils.getColor(R.color.white))
            utils.setTextSize(16)
            utils.show(msg)
        }

        // One-second pause so the toast is visible before the payment screen opens; it runs
        // outside Main so the UI thread is not blocked.
        delay(1000)

        withContext(Dispatchers.Main) {
            val action = ActionOnlyNavDirections(R.id.call_fragment_to_pay)
            binding.root.findNavController().navigate(action)
        }
    } else {
        withContext(Dispatchers.Main) {
            navigateBack(binding.root)
        }
    }
}
