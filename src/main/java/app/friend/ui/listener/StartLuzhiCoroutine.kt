/*
 * Records a voice sign for the page. It deletes the previous file, builds a new output path, and
 * starts a MediaRecorder. It then updates progress on the main thread every 50 ms until 20 seconds
 * pass or page.isSaved turns true. Afterwards it stops and releases the recorder, clears
 * page.recorder, and hands the timing to FinishRecordingCoroutine on the main thread.
 */
package app.friend.ui.listener

import android.media.MediaRecorder
import android.util.Log
import app.session.UserSession
import com.velmerio.ui.main.my.VoiceSignPage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StartLuzhiCoroutine(private val page: VoiceSignPage,private val startTime : Long){
    suspend fun run() {
        var progress = 0
        // The loop below ends early only when this flag becomes true.
        page.isSaved = false
        page.deleteAudioFile()

        // 初始化音频路径
        val audioDir = page.requireContext().getExternalFilesDir("audio") ?: File(page.requireContext().filesDir, "audio")
        if (!audioDir.exists()) {
            audioDir.mkdirs()
        }
        // The name has the form "<userId>-<millis>.amr". If the user id is null, the !! throws
        // before recording starts.
        val fileName = "${UserSession.getUserId()!!}-${System.currentTimeMillis()}.amr"
        page.audioPath = File(audioDir, fileName).absolutePath
        Log.i("VoiceSignPage", "get audio path is ${page.audioPath}")

        // 初始化录音设置
        val recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
            setOutputFile(page.audioPath)  // 使用新的路径
        }
        page.recorder = recorder

        // A prepare or start failure is only logged, so the progress loop still runs its full
        // course.
        try {
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            Log.i("VoiceSignPage", "start audio error ${e.message}")
        }

        // 继续进度条更新
        while (progress <= 20000 && !page.isSaved) {
            withContext(Dispatchers.Main) {
                RecordTimerCoroutine(page, progress).run()
            }
            delay(50)
            // Progress is wall-clock time since startTime. For example, 20030 ms exceeds 20000 and
            // ends the loop.
            progress = (System.currentTimeMillis() - startTime).toInt()
        }

        // 停止录音
        val currentTime = System.currentTimeMillis()

        page.recorder?.apply {
            try {
                stop()
            } catch (e: Exception) {
                Log.i("VoiceSignPage", "stop recorder err $e")
            } finally {
                // The recorder is released in finally, so it is freed even when stop() throws.
                release()
            }
        }
        page.recorder = null


        File(page.audioPath).run {

            Log.i("VoiceSignPage", "stop luzhi and get file len ${if (exists()) length() else 0}")
        }

        // currentTime was taken right after the loop, so the duration check uses the actual stop
        // time.
        withContext(Dispatchers.Main) {
            FinishRecordingCoroutine(page,currentTime ,startTime).run()
        }
    }


}
