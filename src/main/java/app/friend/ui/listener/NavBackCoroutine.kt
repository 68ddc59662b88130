/*
 * Waits 1.2 seconds, then navigates up from the photo page on the main thread and returns whether
 * that succeeded.
 */
package app.friend.ui.listener

import com.velmerio.ui.main.my.PhotoPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NavBackCoroutine(private val page: PhotoPage) {
    suspend fun run(): Boolean {
        delay(1200)
        return withContext(Dispatchers.Main) {
            NavigateUpCoroutine(page).run()
        }
    }
}
