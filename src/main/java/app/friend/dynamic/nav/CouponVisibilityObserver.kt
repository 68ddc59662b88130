package app.friend.dynamic.nav

import android.view.View
import androidx.lifecycle.Observer
import com.velmerio.data.MyYouHuiQuan

/**
 * Hears the coupons loaded under "key_get_yhq" and shows the home tab's coupon tag while a match
 * coupon is held.
 */
class CouponVisibilityObserver(private val fragment: MainHomeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value is MyYouHuiQuan) {
            fragment.binding.groupTag.visibility = if (value.hasMatchQuan()) View.VISIBLE else View.GONE
        }
    }
}
