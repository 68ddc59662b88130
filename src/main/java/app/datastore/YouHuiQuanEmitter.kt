/*
 * Stores each received coupon summary in CouponManager.cachedCoupon and posts its message coupon
 * count to CouponManager.msgCouponNum.
 */
package app.datastore

import com.velmerio.data.MyYouHuiQuan
import kotlinx.coroutines.flow.FlowCollector

class YouHuiQuanEmitter : FlowCollector<MyYouHuiQuan> {

    override suspend fun emit(value: MyYouHuiQuan) {
        CouponManager.cachedCoupon = value
        val couponNum = value.msgCouponNum
        CouponManager.msgCouponNum.postValue(couponNum)
    }
}
