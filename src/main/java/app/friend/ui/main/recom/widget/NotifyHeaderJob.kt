/*
 * After a 30 ms pause, looks up the header view cached for a position and, on the main thread,
 * asks RecommendPage to select it.
 */
package app.friend.ui.main.recom.widget

import android.util.Log
import com.velmerio.ui.main.recom.RecommendPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NotifyHeaderJob(private val page: RecommendPage, private val position: Int) {
    suspend fun run() {
        delay(30)
        withContext(Dispatchers.Main) {
            val view = page.headerAdapter.viewMap[position]
            // A missing view is only logged, and the selection is skipped.
            if (view == null) {
                Log.e("RecommendPage", "get view from position " + position + " is null")
                return@withContext
            }

            RecommendPage.selectHeader(page, view, position)
        }
    }
}
