package app.call.match

import app.session.UserSession
import app.net.NetHelper
import app.util.common.file.PathHelper
import com.velmerio.ui.main.match.CallFragment
import kotlinx.coroutines.delay
import java.io.File

suspend fun CallFragment.notifyCallTimer() {
    // Each tick sends startCall while lastUserId is null or empty, otherwise continueCall with the
    // current counter; destroyed is checked only once per minute.
    while (!destroyed) {
        // 发送计时通知
        if (lastUserId.isNullOrEmpty()) {
            var vidoeId = mCallHelper.avCall.roomId.toString() + ""
            val userId = userModel!!.userId
            val type = if (isVideoCall) 3 else 4
            var callType = type

            try {
                // substring(0..1) throws when the room id has fewer than two characters; the
                // exception is swallowed and callType keeps the video/voice value.
                callType = when (vidoeId.substring(0..1)) {
                    "11" -> 1
                    "10" -> 2
                    "13" -> 3
                    "12" -> 4
                    else -> type
                }
            } catch (e: Exception) {
            }

            NetHelper.apiService.startCall(
                UserSession.token!!,
                userId,
                callType,
                vidoeId
            ).enqueue(StartCallResponseCallback(this))
        } else {
            NetHelper.apiService.continueCall(
                UserSession.token!!,
                lastUserId!!,
                counter
            ).enqueue(StartCallCallback(this))

            if (isVideoCall) {
                val userId = userModel!!.userId
                val picture = File(PathHelper.baseDir(), "tmp")
                if (!picture.exists()) {
                    picture.mkdirs()
                }
                // A millisecond timestamp gives each minute's snapshot its own file.
                val tmpFile = File(picture, "${System.currentTimeMillis()}.png")
                mCallHelper.avCall.doSnapshotVideo(
                    userId,
                    tmpFile.absolutePath,
                    SnapshotCallback(tmpFile.absolutePath, this)
                )
            }

            // Advances only on continueCall ticks.
            counter++
        }

        delay(60 * 1000)
    }
}
