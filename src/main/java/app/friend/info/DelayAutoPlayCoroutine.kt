/*
 * Suspend block that waits half a second and then starts playback on the fragment from the main
 * thread.
 */
package app.friend.info

import com.velmerio.ui.main.info.FriendInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayAutoPlayCoroutine(val fragment: FriendInfoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The 500 ms delay suspends without blocking the caller's thread.
        delay(500)
        withContext(Dispatchers.Main) {
            fragment.startPlay()
        }
    }
}
