/*
 * Pairs a numeric call status code with a free-text remark string.
 */
package com.velmerio.data

data class CallStatus(
    val callStatus: Int,
    val remark: String
)
