/*
 * Withdrawal record row whose amounts are integer hundredths, shown as yuan.
 */
package com.velmerio.data

data class TiXianRecordItem(
    val handleTime:String ,
    val money:Int ,
    val moneyPaid:Int ,
    val statusLabel:String ,
    val timeLabel:String ,

) {
    fun getShowMoney():String{
        // For example, 12345 formats as 123.45元.
        return String.format("%d.%02d元",money/100,money%100)
    }
    fun getShowMoneyPaid():String{
        return String.format("%d.%02d元",moneyPaid/100,moneyPaid%100)
    }
}
