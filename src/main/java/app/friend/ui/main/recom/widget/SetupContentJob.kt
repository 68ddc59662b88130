/*
 * Plays the presenter's hand animation if one exists, and always sets RecommendPage.hasPlayer to
 * true.
 */
package app.friend.ui.main.recom.widget

import app.friend.recommend.RecommendContentView
import com.velmerio.ui.main.recom.RecommendPage

class SetupContentJob(private val presenter: RecommendContentView?) {
    suspend fun run() {
        presenter?.showHandAnimation()
        RecommendPage.hasPlayer = true
    }
}
