/*
 * Holds counts of call, match and message coupons, where only the message count can change.
 */
package com.velmerio.data

data class MyYouHuiQuan (

   val callCouponNum: Int,
    val matchCouponNum: Int,
   var msgCouponNum: Int){

    fun hasCallQuan() = callCouponNum > 0

    fun hasMatchQuan() = matchCouponNum > 0

    fun hasMsgQuan() = msgCouponNum > 0

   // 持有消息优惠券的数量 且警惕 这个方法调用后 个数会减一
    fun getCountDownLocalCouponNum():Int {
        // At zero the count stays zero, so the result never goes negative: a count of 2 returns 1,
        // and a count of 0 returns 0.
        if(msgCouponNum >=1){
            msgCouponNum--
        }
        return msgCouponNum
    }

    companion object {
       val Empty = MyYouHuiQuan(0,0,0)
      //  打电话使用优惠券
        const val TYPE_CALL = 1
       // 匹配时使用优惠券
        const val TYPE_MATCH = 2
       // 一条消息使用优惠券
        const val TYPE_MSG = 3
    }
}
