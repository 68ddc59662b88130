/*
 * Holds one friend list entry: identity, avatar, level, score and star.
 */
package com.velmerio.data

data class FriendItem(
    val friendLv: Int,
    val friendScore: Int,
    val headImg: String,
    val newUser: Int,
    val nickname: String,
    val star: Int,
    val uid: String
)
