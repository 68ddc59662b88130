/*
 * Names one group of gifts and holds its gift items in list order.
 */
package com.velmerio.data

import java.util.ArrayList

data class GiftGroup(
    val groupName: String,
    val giftList: ArrayList<GiftItem>
)
