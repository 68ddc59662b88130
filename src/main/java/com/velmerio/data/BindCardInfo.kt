/*
 * Holds a user's bound payout account details for deserialized responses.
 */
package com.velmerio.data

import android.text.TextUtils

data class BindCardInfo(
    val alipayAccount: String,
    val bankBranch: String,
    val bankCity: String,
    val bankName: String,
    val cardNo: String?,
    val phone: String,
    val realName: String,
    val cardStatus: Int
) {
    /**
     * Null or empty cardNo both count as not bound.
     */
    fun ifBindCard() = !TextUtils.isEmpty(cardNo)
}
