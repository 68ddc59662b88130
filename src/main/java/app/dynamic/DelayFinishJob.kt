/*
 * Waits 1.5 seconds, then navigates up from the publish page's root view on the main thread.
 */
package app.dynamic

import androidx.navigation.findNavController
import com.velmerio.ui.main.publish.DynamicPublishPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayFinishJob(private val page: DynamicPublishPage) {
    suspend fun run() {
        delay(1500)
        // Views may only be touched on the main thread.
        withContext(Dispatchers.Main) {
            page.mBinding.root.findNavController().navigateUp()
        }
    }
}
