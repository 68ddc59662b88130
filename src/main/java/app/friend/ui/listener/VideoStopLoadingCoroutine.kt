/*
 * Hides RealAuthImplPage's loading view; called on the Main dispatcher.
 */
package app.friend.ui.listener

import com.velmerio.ui.main.my.RealAuthImplPage

internal fun RealAuthImplPage.videoStopLoadingCoroutine() {
    stopLoading()
}
