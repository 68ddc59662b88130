/*
 * Decodes each custom one-to-one message as JSON into a JYCustomMessage with Gson, and shows the
 * intimacy dialog on the activity only when the message carries an update body.
 */
package app.friend.dynamic.nav

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.velmerio.ui.main.MainActivity
import com.velmerio.ui.main.chat.JYCustomMessage
import kotlinx.coroutines.launch

/**
 * Hears the custom one-to-one IM messages while the main screen lives: an intimacy level-up shows
 * its dialog.
 */
class C2CCustomMessageListener(private val activity: MainActivity) : V2TIMSimpleMsgListener() {

    override fun onRecvC2CCustomMessage(msgID: String?, sender: V2TIMUserInfo?, customData: ByteArray?) {
        // A null payload returns at once, before Gson runs; the bytes are read with the platform's
        // default charset.
        val message = try {
            Gson().fromJson(String(customData ?: return), JYCustomMessage::class.java)
        } catch (e: Exception) {
            Log.e("MainActivity", "custom message not readable: ${e.message}")
            // A payload Gson cannot parse is logged and dropped, so one bad message never stops
            // later ones.
            return
        }
        val content = message?.getIntimacyUpdateMsgBody() ?: return
        // Launched in the activity's lifecycleScope, so the dialog runs on the main thread and is
        // cancelled if the activity is destroyed first.
        activity.lifecycleScope.launch { activity.showIntimacyUpdateDialog(content) }
    }
}
