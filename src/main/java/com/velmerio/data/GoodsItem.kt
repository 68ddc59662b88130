/*
 * Purchasable goods item whose integer price, in hundredths, is formatted for display.
 */
package com.velmerio.data

data class GoodsItem(
    val name: String,
    val price: Int,
    val goodsAmount: Int,
    val goodsType: Int,
    val icon: String,
    val remark: String?,
    val cornerMarker: Int,
    val gmtCreated: String?,
    val gmtModified: String?,
    val id: Int = 0,
) {
    val goodsShow: String
        get() = name
    /**
     * For example, 1205 gives ￥ 12.05: 1205/100 is 12, then the tens and units digits 0 and 5.
     */
    val priceShow: String
        get() = "￥ ${price / 100}.${price % 100 / 10}${price % 10}"
}
