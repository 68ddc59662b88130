/*
 * Suspend block that keeps the fragment's free-call and free-chat tags in step with two coupon
 * checker flows. Each emitted boolean sets a tag's visibility on the main thread.
 */
package app.friend.info

import android.util.Log
import androidx.core.view.isVisible
import app.datastore.CouponManager
import com.velmerio.ui.main.info.FriendInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetupViewCoroutine(val fragment: FriendInfoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This collect suspends until flow 1 completes, and only then does collection of flow 3
        // begin.
        CouponManager.YouHuiQuanChecker(1).collect {
            withContext(Dispatchers.Main) {
                Log.i("FriendInfoFragment", "MyYouHuiQuan.TYPE_CALL $it")
                // A true value shows the tag and a false value hides it.
                fragment.mBinding.tagFreeCall.isVisible = it
            }
        }
        CouponManager.YouHuiQuanChecker(3).collect {
            withContext(Dispatchers.Main) {
                Log.i("FriendInfoFragment", "MyYouHuiQuan.TYPE_MSG $it")
                fragment.mBinding.tagFreeChat.isVisible = it
            }
        }
    }
}
