/*
 * Fetches the friendship level for the fragment's user and, when data comes back, shows the
 * intimacy badge on the main thread.
 */
package app.friend.info

import android.view.View
import app.net.NetHelper
import app.session.UserSession
import com.velmerio.ui.main.info.FriendInfoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntimacyLoader(private val fragment: FriendInfoFragment) {

    suspend fun load() {
        val msgBox = try {
            NetHelper.apiService.getFriendshipLevel(
                UserSession.getToken()!!, fragment.userId
            )
        } catch (e: Exception) {
            null
        }

        // A failed request, a missing token or null data all leave the badge untouched.
        msgBox?.data?.let {
            withContext(Dispatchers.Main) {
                fragment.mBinding.intimacyLevel.visibility = View.VISIBLE
                fragment.mBinding.intimacyLevel.setLevel(it.lv)
            }
        }
    }
}
