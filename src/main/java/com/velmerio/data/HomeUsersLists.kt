/*
 * Holds one home-page user entry and derives display values from its fields. The only mutable
 * field, chated, is written by setCanHello and setSaidHello and read by isRealChated and
 * canSayHello, so recording a greeting makes canSayHello return false. Other helpers turn the
 * fields into view visibility, text and a star drawable.
 */
package com.velmerio.data

import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import com.cyvaza.friend.R

/**
 * 首页用户数据
 * */
data class HomeUsersLists(
    /**
     * 年龄
     */
    val age: Int,
    /**
     * 职业
     */
    val career: String?,
    /**
     * 是否和用户聊过天，有的话不在展示打招呼按钮
     */
    var chated: Int,
    /**
     * 上次聊天时间
     */
    val chatedTime: String,
    /**
     * 城市code
     */
    val cityCode: Int,
    /**
     * 城市名称
     */
    val cityName: String,
    /**
     * 头像地址
     */
    val headImg: String,
    /**
     * 新用户
     * */
    val newUser: Int = 0,
    /**
     * 昵称
     */
    val nickname: String,
    /**
     * 离线时间
     */
    val offlineTime: String,
    /**
     * 用户上线状态
     */
    val onlineStatus: Int,
    /**
     * 真实认证状态 1-已通过 其他均为未认证/未通过
     */
    val realAuthStatus: Int,
    /**
     * 用户性别
     */
    val sex: Int,
    /**
     * 用户签名
     */
    val sign: String,
    val starUser: Int = 0,
    /**
     * 用户uid（或环信id）
     */
    val uid: String
) {
    fun isRealCertification():Boolean{
        return realAuthStatus == 1
    }
    fun isRealChated():Boolean{
        return chated == 1
    }
    /**
     * This is the inverse of canSayHello: true stores 0 and false stores 1, so canSayHello
     * afterwards returns the value passed in.
     */
    fun setCanHello(canHello:Boolean){
        //标识是否跟聊过天
        chated = if(canHello) 0 else 1
    }
    /**
     * TextUtils.isEmpty treats null and empty strings alike, so a blank city or career hides its
     * line with GONE.
     */
    fun line1Visible() = if(TextUtils.isEmpty(cityName)) View.GONE else View.VISIBLE
    fun line2Visible() = if(TextUtils.isEmpty(career)) View.GONE else View.VISIBLE

    /**
     * 年龄字符串
     * */
    fun getAgeText(): String {
        // For an age of 25 this builds "25岁".
        return StringBuilder().append(age).append('岁').toString()
    }

    /**
     * 职业字符串
     * */
    fun getCareerStr(): String {
        return career ?: ""
    }

    fun setSaidHello() {
        this.chated = 1
    }

    fun canSayHello(): Boolean {
        return !isRealChated()
    }

    fun isStarUserFix() = starUser > 0

    fun isNewUserFix() = newUser == 1

    @DrawableRes
    fun getStarSrc(): Int {
        // A starUser of 1 to 5 picks the matching level icon, while 0, negative values or values
        // above 5 fall back to tag_star.
        return when (starUser) {
            1 -> R.drawable.icon_star_level_1
            2 -> R.drawable.icon_star_level_2
            3 -> R.drawable.icon_star_level_3
            4 -> R.drawable.icon_star_level_4
            5 -> R.drawable.icon_star_level_5
            else -> R.drawable.tag_star
        }
    }
}
