/*
 * Shows the intimacy level dialog on MainActivity from a coroutine, waiting until the activity's
 * FragmentManager can be read. It makes at most five attempts and suspends for one second after
 * each failed one. If all five attempts fail, the function returns without showing anything.
 */
package app.friend.dynamic.nav

import android.util.Log
import androidx.fragment.app.FragmentManager
import app.session.UserSession
import app.friend.coupon.IntimacyUpdateDialog
import com.velmerio.ui.main.MainActivity
import com.velmerio.ui.main.chat.IntimacyUpdateContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 显示 亲密度更新 Dialog, FragmentManager 不可用时最多重试 5 次
 */
suspend fun MainActivity.showIntimacyUpdateDialog(
    content: IntimacyUpdateContent
) {
    var tryAgain = true
    var repeat = 0
    while (tryAgain && repeat < 5) {
        repeat += 1
        var manager: FragmentManager? = null
        try {
            manager = supportFragmentManager
        } catch (ex: java.lang.Exception) {
        }
        if (manager == null) {
            withContext(Dispatchers.IO) {
                delay(1000L)
            }
        } else {
            Log.i("MainActivity", "show dialog")
            IntimacyUpdateDialog().apply {
                level = content.level
                myHeadUrl = UserSession.userDetail?.headImg.orEmpty()
                // A missing friend avatar becomes an empty string, the same fallback used for the
                // user's own avatar above.
                friendHeadUrl = content.friendHeader ?: ""
            }.show(manager, "intimacy update")
            tryAgain = false
        }
    }
}
