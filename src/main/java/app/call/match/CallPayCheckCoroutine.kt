package app.call.match

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.session.UserSession
import app.net.NetHelper
import app.util.common.ColorLoader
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
            model?.userId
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
            utils.h = false
            utils.b_4 = 17
            utils.c = 0
            utils.d = 0
            utils.e = ColorLoader.getColor(R.color.black_toast)
            utils.f = ColorLoader.getColor(R.color.white)
            utils.g = 16
            ToastUtils.a(msg, if (utils.h) 1 else 0, utils)
        }

        // One-second pause so the toast is visible before the payment screen opens; it runs
        // outside Main so the UI thread is not blocked.
        delay(1000)

        withContext(Dispatchers.Main) {
            val action = ActionOnlyNavDirections(R.id.call_fragment_to_pay)
            mBinding.root.findNavController().navigate(action)
        }
    } else {
        navigateBack(mBinding.root)
    }
}
