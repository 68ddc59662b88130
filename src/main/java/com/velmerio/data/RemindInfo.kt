/*
 * Maps the remind code: 1 or 2 allows a call, and 3 needs payment.
 */
package com.velmerio.data

data class RemindInfo(
    val remind: Int
) {
    fun allowCall(): Boolean = remind == 1 || remind == 2

    fun needPay(): Boolean = remind == 3
}
