/*
 * Emits whether the user holds a coupon of couponType, answering from CouponManager.cachedCoupon
 * when present, otherwise querying all coupon counts, filling the cache and posting the message
 * coupon count and full result to LiveData.
 */
package app.datastore

import android.util.Log
import app.session.UserSession
import app.common.LiveDataHolder
import app.net.NetHelper
import kotlinx.coroutines.flow.FlowCollector

class YouHuiQuanChecker(private val couponType: Int) {

    suspend fun check(emitter: FlowCollector<Boolean>) {
        val cachedCoupon = CouponManager.cachedCoupon
        // A cached value short-circuits, so the network is queried only until a successful
        // response has been cached.
        if (cachedCoupon != null) {
            val hasCoupon = CouponManager.hasCouponOfType(cachedCoupon, couponType)
            emitter.emit(hasCoupon)
            return
        }
        var result = false
        try {
            val call = NetHelper.apiService
                .queryAllCouponNum(UserSession.getToken()!!)
            if (call.isSuccess) {
                CouponManager.cachedCoupon = call.data
                Log.i("YouHuiQuanMgr", "get YouHuiQuan " + call.data)
                val couponNum = call.data.msgCouponNum
                CouponManager.msgCouponNum.postValue(couponNum)
                val liveData = LiveDataHolder.getInstance().getLiveData("key_get_yhq")
                liveData.postValue(call.data)
                val hasCoupon = CouponManager.hasCouponOfType(call.data, couponType)
                result = hasCoupon
            } else {
                result = false
            }
        } catch (e: Exception) {
            result = false
        }
        emitter.emit(result)
    }
}
