/*
 * Request parameters for sending a number of gifts to a receiver.
 */
package com.velmerio.data

data class GiftSentParam(
    val giftId: Int,
    val giftNumber: Int,
    val receiver: String,
    val scene: String,
) {
    companion object {
        const val SCENE_TYPE_DYNAMIC = "news"

        const val SCENE_TYPE_CHAT = "chat"
    }
}
