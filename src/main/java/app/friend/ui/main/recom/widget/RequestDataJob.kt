/*
 * Fetches the recommendation page with the session token and, on the main thread, either fills the
 * header and pager adapters with the returned users or sends the page to its main screen.
 */
package app.friend.ui.main.recom.widget

import android.util.Log
import app.session.UserSession
import app.net.NetHelper
import com.velmerio.data.MsgBox
import com.velmerio.data.RecommendInfo
import com.velmerio.ui.main.recom.RecommendPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestDataJob(private val page: RecommendPage) {
    suspend fun run() {
        val box: MsgBox<RecommendInfo>? = try {
            NetHelper.apiService
                .getRecommondPage(UserSession.getToken()!!)
        } catch (e: Exception) {
            null
        }

        withContext(Dispatchers.Main) {
            // A request exception (mapped to null) or an unsuccessful reply falls back to
            // jumpToMain.
            if (box == null || !box.isSuccess) {
                page.jumpToMain()
                return@withContext
            }

            val data = box.data
            if (data.needShow == 1) {
                val userList = data.userList
                if (userList != null && userList.isNotEmpty()) {
                    Log.i("RecommendPage", "showData: ")
                    page.headerAdapter.setData(userList)
                    page.pagerAdapter.setData(userList)
                    // Both adapters get the same list, so index 0 starts the selection at its
                    // first user.
                    page.selectedIndex = 0
                } else {
                    page.jumpToMain()
                }
            } else {
                page.jumpToMain()
            }
        }
    }
}
