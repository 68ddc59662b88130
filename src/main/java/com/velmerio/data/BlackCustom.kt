/*
 * Immutable record of a blocked user: id, avatar, nickname and status.
 */
package com.velmerio.data

data class BlackCustom(
    val blockUid: String,
    val headImg: String,
    val nickname: String,
    val status: Int
)
