/*
 * Intimacy change payload with a friend's uid, name, header and level.
 */
package com.velmerio.ui.main.chat

data class IntimacyUpdateContent(
    val friendUid: String,
    val friendName: String,
    val friendHeader: String,
    val level: Int,
)
