/*
 * One trade-history row: amount, currency code, remark and trade time.
 */
package com.velmerio.data

data class TradeRecord(
    val amount:Int,
    val currency:Int,
    val remark:String,
    val tradeTime:String,
) {
}
