/*
 * Passes the elapsed recording milliseconds to the page's progress update, with a fixed 20000
 * limit.
 */
package app.friend.ui.listener

import com.velmerio.ui.main.my.VoiceSignPage

/**
 * @Description: 协程封装：更新进度条
 */
class RecordTimerCoroutine(private val page: VoiceSignPage, private val progress: Int)  {
    fun run() {
        page.updateProgress(20000, progress)
    }
}
