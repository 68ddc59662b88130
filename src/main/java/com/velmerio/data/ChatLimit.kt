/*
 * Carries one integer, freeMsgAllowLv, as an immutable data class.
 */
package com.velmerio.data

data class ChatLimit(
    val freeMsgAllowLv: Int
)
