/*
 * Handles the server's reply to a Retrofit call-start request. It only logs when the HTTP exchange
 * or the body's success flag fails. When the returned status's first component equals 2, it waits
 * two seconds, hangs up on the main thread, then runs the fragment's checkCallPay on IO.
 */
package app.call.match

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.velmerio.data.CallStatus
import com.velmerio.data.MsgBox
import com.velmerio.ui.main.match.CallFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 发起呼叫的回调
 *
 * @param callFragment 呼叫页面
 */
class StartCallCallback(private val callFragment: CallFragment) : Callback<MsgBox<CallStatus>> {

    override fun onResponse(
        call: Call<MsgBox<CallStatus>>,
        response: Response<MsgBox<CallStatus>>
    ) {
        // 检查信息是否发送成功
        if (!response.isSuccessful) {
            // 打印错误信息
            Log.e("CallFragment", "startCall false $response")
            // 返回
            return
        }
        // 获取请求体
        val body = response.body()
        // 检查呼叫是否成功
        if (body == null || !body.isSuccess) {
            // 打印错误信息
            Log.e("CallFragment", "startCall false $body")
            // 返回
            return
        }
        // 打印呼叫信息
        Log.i("CallFragment", "startCall success $body")
        // 检查呼叫状态
        if (body.data.component1() == 2) {
            // 2秒后挂断
            callFragment.lifecycleScope.launch(Dispatchers.IO) {
                // Runs on the fragment's lifecycleScope, so the wait and hang-up stop if that
                // scope is cancelled.
                delay(2000)
                // 回到主线程
                withContext(Dispatchers.Main) {
                    // 挂断
                    callFragment.mCallHelper.avCall.hangup()
                    // 主动挂断
                    callFragment.lifecycleScope.launch(Dispatchers.IO) {
                        // Started as its own IO coroutine after hangup returns, so checkCallPay
                        // runs off the main thread.
                        callFragment.checkCallPay()
                    }
                }
            }
        }
    }

    /**
     * Transport errors and exceptions only reach this log.
     */
    override fun onFailure(call: Call<MsgBox<CallStatus>>, t: Throwable) {
        // 打印错误信息
        Log.e("CallFragment", "continueCall false ${t.message}")
    }
}
