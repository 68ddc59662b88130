package app.call.match

import com.velmerio.ui.main.match.MatchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 开启动画
 */
suspend fun MatchFragment.startAnimation() {
    var rotation = 0f
    while (resumed) {
        rotation += 30
        delay(150)

        withContext(Dispatchers.Main) {
            // resumed is checked again because it may change during the 150 ms delay.
            if (resumed) {
                binding.loading.setRotation(rotation)
            }
        }
    }
}
