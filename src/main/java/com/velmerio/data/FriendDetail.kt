/*
 * Holds a friend's profile, photos, audio and price, and exposes the integer follow and chat flags
 * as booleans; setFollow writes 1 or 0 back into isFollowed.
 */
package com.velmerio.data

data class FriendDetail(
    val latestNewsPhotos: Array<String>,
    val userAudio: String?,
    val userInfo: UserDetail,
    val userPhotos: Array<UserPhoto>,
    val userPrice: UserPrice,
    /**是否已关注：1：已关注；0：未关注*/
    var isFollowed: Int,
    /**是否聊过天：1：是；0：否*/
    var isChatted: Int
) {
    val followed: Boolean get() = isFollowed == 1
    fun hasChatted(): Boolean = isChatted == 1
    fun hasVoice(): Boolean = !userAudio.isNullOrEmpty()

    val isFree get() = userPrice.isFree()

    fun setFollow(follow: Boolean) {
        isFollowed = when (follow) {
            true -> 1
            false -> 0
        }
    }
}
