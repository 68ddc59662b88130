package app.call.match

import com.velmerio.ui.main.match.CallFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 开始计时协程方法
 */
suspend fun CallFragment.callTimerCoroutine() {
    // 当前开始的时间
    var current = 0
    // 使用死循环进行计时，直到页面已经销毁
    while (!destroyed) {
        // 回到主线程设置计时时间
        withContext(Dispatchers.Main) {
            // 秒数
            val seconds = String.format("%02d:%02d", current / 60, current % 60)
            // 设置计时文本
            binding.tvTime.text = seconds
        }
        // 时间+1
        current++
        // 间隔1秒
        delay(1000)
    }
}
