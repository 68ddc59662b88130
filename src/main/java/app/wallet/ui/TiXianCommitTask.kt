/*
 * Requests a withdrawal of an amount in the view model's currency type, then reports the result in
 * a toast. There are two levels of failure: the response check, and then the status field inside
 * the returned data. Only status 1 deducts the amount from the view model's selectedBalance and
 * publishes the new value to its balance LiveData. The network call runs on the caller's
 * dispatcher, and the toasts and LiveData updates run on the main thread.
 */
package app.wallet.ui

import android.util.Log
import android.view.Gravity
import app.net.NetHelper
import app.session.UserSession
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.IOException

class TiXianCommitTask internal constructor(
    private val viewModel: TiXianViewModel,
    private val amount: Int
) {
    suspend fun run() {
        val response = try {
            NetHelper.apiService
                .askForWithdraw(
                    UserSession.getToken()!!,
                    viewModel.currencyType,
                    amount
                ).execute()
        } catch (ex: IOException) {
            // An IOException becomes a null response, which the check below treats as failure.
            null
        }
        val body = response?.body()
        val isSuccess = NetHelper.isResponseSuccess(response, body)
        withContext(Dispatchers.Main) {
            if (isSuccess) {
                // data is used without a null check once the response check has passed.
                val data = body!!.data
                // Status 1 means the withdrawal was accepted; any other status shows the server's
                // own message.
                if (data.status == 1) {
                    showToast("提现成功")
                    Log.i("TiXian", "提现成功")
                    // For example, selectedBalance 500 with amount 200 becomes 300, and "300" is
                    // set on balance.
                    viewModel.selectedBalance = viewModel.selectedBalance - amount
                    viewModel.balance.setValue(viewModel.selectedBalance.toString())
                } else {
                    showToast(data.message)
                    Log.i("TiXian", "提现失败 ${data.status} -- ${data.message}")
                }
            } else {
                showToast("提现失败")
                Log.i("TiXian", "提现失败 $response $body")
            }
        }
        if (isSuccess) {
            // This pause follows any reply that passed the response check, including one whose
            // status was not 1.
            delay(1200)
            withContext(Dispatchers.Main) {
            }
        }
    }

    // Short centered toast, dark background, white 16sp text
    private fun showToast(msg: String) {
        // Called only from the main-thread block in run.
        ToastUtils.make()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ColorUtils.getColor(R.color.black_toast))
            .setTextColor(ColorUtils.getColor(R.color.white))
            .setTextSize(16)
            .show(msg)
    }
}
