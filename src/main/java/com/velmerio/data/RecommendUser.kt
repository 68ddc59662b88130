/*
 * Profile of a recommended user, with display helpers for an age label, a voice check and one
 * photo picked from userPhotos.
 */
package com.velmerio.data

import android.text.TextUtils

data class RecommendUser(
    val age: Int?,
    val audioUrl: String?,
    val career: String?,
    val cityCode: Int,
    val cityName: String?,
    val education: Int,
    val headImg: String,
    val height: Int,
    val nickname: String,
    val realAuthStatus: Int,
    val relationshipStatus: Int,
    val sign: String?,
    val uid: String,
    val userPhotos: List<UserPhoto>
) {
    val textAge: String?
        get() = if (age != null && age >= 18) {
            "${age}岁"
        } else {
            null
        }

    fun hasVoice(): Boolean = !TextUtils.isEmpty(audioUrl)

    // Returns the URL of the cover photo, else the last photo.
    fun getShowPhoto(): String? {
        var representPhoto: String? = null
        userPhotos.forEach {
            // An empty photo list leaves representPhoto null.
            representPhoto = it.photoUrl
            // The first photo with asCover equal to 1 ends the loop at once.
            if (it.asCover == 1) return it.photoUrl
        }
        return representPhoto
    }
}
