/*
 * Holds one account's diamond, gold coin and heart counts along with its ids.
 */
package com.velmerio.data

data class AccountInfo(
    val diamond: Int,
    val gmtCreated: String,
    val gmtModified: String,
    val goldCoin: Int,
    val heart: Int,
    val id: Int,
    val uid: Int,
    val valid: Boolean = true
) {
    companion object {
        /**
         * All counts are zero and valid is false.
         */
        val invalidAccount = AccountInfo(0, "", "", 0, 0, 0, 0, false)
    }
}
