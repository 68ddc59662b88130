/*
 * Holds a message payload as a numeric type tag plus a string.
 */
package com.velmerio.ui.main.chat

data class MessageContent(
    val ctType: Int,
    @JvmField val ctData: String,
)
