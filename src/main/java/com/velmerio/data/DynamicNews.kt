/*
 * Holds one news post and tracks local like changes on top of the server's liked and likeTimes
 * values. mLiked and likeCount report the server values until setLikedFix sets the private changed
 * flag, after which they report their own fields. Each like toggle goes through setLikedFix, and
 * isLikedFix and getLikeCountFix then read the updated state.
 */
package com.velmerio.data

data class DynamicNews(
    val newsId: String,
    val uid: String,
    val nickname: String,
    val sign: String?,
    val career: String?,
    val headImg: String,
    val sex: Int,
    val cityCode: String,
    val cityName: String?,
    val age: Int?,
    val newsDesc: String,
    val publishTime: String,
    val liked: Int,
    val likeTimes: Int,
    val realAuthStatus: Int,
    val newsPhotoArray: List<String>
) {
    var mLiked = liked
        get() = if (changed) field else liked
    var likeCount = likeTimes
        get() = if (changed) field else likeTimes
    // Gson builds the object without running the two initializers above, so until setLikedFix
    // runs they read the server's liked / likeTimes.
    private var changed = false

    fun getLikeCountFix(): String {
        return likeCount.toString()
    }

    fun isRealCertification() = realAuthStatus == 1

    /**
     * 返回包含“岁”这个字的字符串
     */
    fun getAgeText() = age.toString() + "岁"

    /**
     * age不为空并且有实际值
     */
    fun hasAge() = age != null && age > 0

    /**
     * career不为空且不为""
     */
    fun hasCareer() = career != null && career.isNotEmpty()

    fun hasAddr() = cityName != null && cityName.isNotEmpty()

    /**
     * 返回时间显示，直接使用publishTime
     */
    fun getTimeShow(): String {
        return publishTime
    }

    /**
     * 更新点赞状态和点赞数，返回更新前的点赞数
     */
    fun setLikedFix(isLiked: Boolean): Int {
        this.mLiked = if (isLiked) 1 else 0
        // On the first call changed is still false, so this reads likeTimes: with likeTimes 5,
        // setLikedFix(true) returns 5 and leaves likeCount at 6.
        val oldCount = likeCount
        this.likeCount = if (isLiked) likeCount + 1 else likeCount - 1
        changed = true
        return oldCount
    }

    fun isLikedFix(): Boolean {
        return mLiked == 1
    }
}
