/*
 * Gift data with a formatted display price.
 */
package com.velmerio.data

data class GiftItem(
    val giftName: String,
    val giftGroup: Int,
    val giftId: Int,
    val giftType: Int,
    val costValue: Int,
    val costType: Int,
    val smallIcon: String,
) {
    /**
     * Cost type 0 gets the coin suffix, any other type the heart suffix.
     */
    val showPrice: String
        get() = if (costType == 0) {
            "${costValue}金币"
        } else {
            "${costValue}爱心"
        }


}
