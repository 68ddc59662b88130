/*
 * Suspend block that collects the coupon flow and logs each emitted value.
 */
package app.friend.info

import android.util.Log
import app.datastore.CouponManager
import kotlinx.coroutines.CoroutineScope

class RefreshYouhuiquanCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting suspends until the flow completes.
        CouponManager.couponFlow().collect {
            Log.i("FriendInfoFragment", "getYouHuiQuan: $it")
        }
    }
}
