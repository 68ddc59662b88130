package app.call.match

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 发起呼叫挂协程方法
 */
internal suspend fun MyCallHelper.startCallCoroutine() {
    // 等待20s，判断是否接通
    (0 until 20).forEach { _ ->
        delay(1000)
    }
    // 判断是否接通
    if (callState != 2) {
        // 未接通，回到主线程
        withContext(Dispatchers.Main) {
            // 自动挂断
            avCall.hangup()
            // 回调
            callback?.onCallRejected()
            // 打印信息
            Log.i("MyCallHelper", "startCall false hangup")
        }
    }
}
