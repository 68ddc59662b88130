/*
 * Keeps one server-loaded MyYouHuiQuan snapshot in cachedCoupon and hands it out through flows and
 * LiveData. couponFlow is the only loader. It returns the cached value when one is set. Otherwise
 * it queries the API with the session token, caches a successful result and posts the message
 * count and the object to LiveData observers. getCouponLiveData and refreshCoupon run that flow on
 * a GlobalScope IO coroutine, and refreshCoupon clears the cache first so the next load goes to
 * the network.
 */
package app.datastore

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.UserSession
import app.common.LiveDataHolder
import app.net.NetHelper
import com.velmerio.data.MyYouHuiQuan
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object CouponManager {

    val msgCouponNum = MutableLiveData<Int>()

    /**
     * Types 1, 2 and 3 map to the matching has-check; any other value yields false.
     */
    fun hasCouponOfType(quan: MyYouHuiQuan, quanType: Int): Boolean {
        return when (quanType) {
            1 -> quan.hasCallQuan()
            2 -> quan.hasMatchQuan()
            3 -> quan.hasMsgQuan()
            else -> false
        }
    }

    @JvmField
    var cachedCoupon: MyYouHuiQuan? = null

    // Emits the cached coupons if present, otherwise loads them from the server; emits an empty set on failure.
    fun couponFlow(): Flow<MyYouHuiQuan> {
        return flow {
            val cached = cachedCoupon
            if (cached != null) {
                emit(cached)
                return@flow
            }
            var result: MyYouHuiQuan = MyYouHuiQuan.Empty
            try {
                // A null token throws NullPointerException, which the generic catch below turns
                // into an Empty emission.
                val serviceToken = UserSession.getToken()!!
                val queryAllCouponNum = NetHelper.apiService.queryAllCouponNum(serviceToken)
                if (queryAllCouponNum.isSuccess) {
                    Log.i("YouHuiQuanMgr", "get YouHuiQuan ${queryAllCouponNum.data}")
                    val data = queryAllCouponNum.data
                    // Only successful responses are cached, so after a failure the next collection
                    // queries the server again.
                    cachedCoupon = data
                    msgCouponNum.postValue(data.msgCouponNum)
                    LiveDataHolder.getInstance().getLiveData("key_get_yhq")
                        .postValue(data)
                    result = data
                } else {
                    result = MyYouHuiQuan.Empty
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the collector is not turned into an Empty emission.
                throw e
            } catch (e: Exception) {
                result = MyYouHuiQuan.Empty
            }
            emit(result)
        }
    }

    // Emits once whether a coupon of couponType (1 call, 2 match, 3 message) is held.
    fun YouHuiQuanChecker(couponType: Int): Flow<Boolean> = flow { app.datastore.YouHuiQuanChecker(couponType).check(this) }

    fun getCouponLiveData(): LiveData<MyYouHuiQuan> {
        val data = MutableLiveData<MyYouHuiQuan>()
        val cached = cachedCoupon
        if (cached != null) {
            data.postValue(cached)
        } else {
            // Without a cache, the returned LiveData holds no value until the load finishes; a
            // failed load posts Empty.
            GlobalScope.launch(Dispatchers.IO) {
                couponFlow().collect { data.postValue(it) }
            }
        }
        return data
    }

    fun postCountDownCouponNum() {
        cachedCoupon?.apply {
            this@CouponManager.msgCouponNum.postValue(getCountDownLocalCouponNum())
        }
    }

    fun refreshCoupon() {
        cachedCoupon = null
        GlobalScope.launch(Dispatchers.IO) {
            // Collected only for its side effects of caching and posting to LiveData.
            couponFlow().collect {  }
        }
    }
}
