/*
 * Hides PhotoPage's loading view and clears its locked flag together.
 */
package app.friend.ui.listener

import com.velmerio.ui.main.my.PhotoPage

internal fun PhotoPage.photoStopLoadingCoroutine() {
    stopLoading()
    locked = false
}
