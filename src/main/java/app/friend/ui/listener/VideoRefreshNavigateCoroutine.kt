/*
 * On success only, leaves the page and posts "success" under EVENT_KEY_REFRESH_DETAIL for that
 * key's observers.
 */
package app.friend.ui.listener

import androidx.navigation.findNavController
import app.common.LiveDataHolder
import com.velmerio.ui.main.my.RealAuthImplPage

internal fun RealAuthImplPage.videoRefreshNavigateCoroutine(success: Boolean) {
    if (success) {
        mBinding.root.findNavController().navigateUp()
        LiveDataHolder.getInstance().getLiveData("EVENT_KEY_REFRESH_DETAIL")
            .postValue("success")
    }
}
