/*
 * Collects the coupon flow until the flow ends or the caller is cancelled, and shows groupTag on
 * the main thread once a value reports hasMatchQuan. This code never hides it again.
 */
package app.friend.dynamic.nav

import android.util.Log
import android.view.View
import app.datastore.CouponManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TagLoadCoroutine(private val fragment: MainHomeFragment) {

    suspend operator fun invoke() {
        CouponManager.couponFlow()
            .collect { quan ->
                Log.i("MainHomeFragment", "get youhuiquan : $quan")
                withContext(Dispatchers.Main) {
                    if (quan.hasMatchQuan()) {
                        fragment.binding.groupTag.visibility = View.VISIBLE
                    }
                }
            }
    }
}
