/*
 * After a 1.2 second pause, it pops the video beauty settings screen by calling navigateUp on the
 * main dispatcher.
 */
package app.friend.setting.coroutine

import androidx.navigation.findNavController
import com.velmerio.ui.main.setting.VideoBeautySetPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class VideoBeautyDelayFinish(private val page: VideoBeautySetPage) {
    suspend fun finish() {
        delay(1200)
        withContext(Dispatchers.Main) { page.binding.root.findNavController().navigateUp() }
    }
}
