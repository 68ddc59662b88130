/*
 * Ends a voice recording on the voice-sign page and judges it by its length. A recording under
 * five seconds is rejected with a centered toast and the page UI is reset. A longer one has its
 * length shown in seconds, and the page switches to the finished-recording views. Both paths clear
 * the page's recording and saved flags.
 */
package app.friend.ui.listener

import android.util.Log
import android.view.Gravity
import android.view.View
import app.util.ResourceUtils
import app.util.ToastFactory
import com.velmerio.ui.main.my.VoiceSignPage
import com.cyvaza.friend.R

class FinishRecordingCoroutine(private val page: VoiceSignPage,private val currentTime: Long,private val  startTime:Long)  {
    fun run() {
        val duration = currentTime - startTime
        // The duration is in milliseconds, so exactly 5000 ms counts as long enough.
        if (duration < 5000) {
            ToastFactory.makeToast("录制时间过短", "msg")
                .setDurationIsLong(false)
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                .setTextColor(ResourceUtils.getColor(R.color.white))
                .setTextSize(16)
                .show("录制时间过短")
            Log.w("VoiceSignPage", "录制时间过短,弃用")
            page.resetUi()
        } else {
            // For example, 12500 ms gives "12.50’". The decimal separator follows the default
            // locale.
            val displayDuration = String.format("%.2f’", duration / 1000f)
            page.mBinding.voiceLenText.text = displayDuration
            page.mBinding.afterGroup.visibility = View.VISIBLE
            page.mBinding.inLuZhiGroup.visibility = View.GONE
            page.mBinding.notifyText.visibility = View.GONE
            page.mBinding.recordButton.setImageDrawable(
                page.resources.getDrawable(R.drawable.button_lu_zhi)
            )

            // 重置进度条 (the progress circle only: updateProgress would also reset the length shown)
            page.mBinding.progressView.setPercentage(0f)
        }
        // These flags are cleared whichever branch ran.
        page.isRecording = false
        page.isSaved = false
    }
}
