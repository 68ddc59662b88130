/*
 * Holds one user's profile and turns its raw fields and numeric codes into display text. Each
 * method only reads the immutable fields, so calls can happen in any order. Nullable or empty text
 * and unmatched codes fall back to a fixed label instead of failing.
 */
package com.velmerio.data

import android.text.TextUtils

data class UserDetail(
    val age: Int,
    val birthday: String?,
    val career: String?,
    val cityCode: Int,
    val cityName: String?,
    val education: Int,
    val headImg: String,
    val height: Int,
    val identityAuthStatus: Int?,
    val nickname: String,
    val phone: String,
    val realAuthStatus: Int,
    val relationshipStatus: Int,
    val role: Int?,
    val sex: Int?,
    val showId: String?,
    val sign: String?,
    val uid: String,
    val gmtCreated: String?,
    val gmtModified: String?,
    val guildId: Int?,
    val id: Int?,
    val loginTime: String?,
    val offlineTime: String?,
    val onlineStatus: Int?,
    val userLabel: Int?,
) {
    fun hasSign(): Boolean{
      if(this.sign.isNullOrEmpty()){
          return false
      }
        return true
    }
    /**
     * True when role is null or anything but 1, so it is always the exact opposite of
     * isNormalUser; for example, role 2 or null counts as anchor.
     */
    fun isAnchor(): Boolean{
        return (role == null) || (role !=1)
    }
    fun isNormalUser(): Boolean{
        return (role != null) && (role==1)
    }
    fun getTextAge(): String {

        return when {
            // Ages below 18, including 0 or negative values, give the unknown label, while age 25
            // gives "25岁".
            age in 18..Int.MAX_VALUE -> {
                    "${age}岁"

            }
            else -> {
                val context = "未知"
                context
            }
        }
    }
    fun isRealAuth(): Boolean {
        return realAuthStatus == 1
    }
    fun getLocation(): String {
        return when {
            cityName.isNullOrEmpty() -> {
                val context = "未知"
                context
            }
            else -> {
                cityName
            }
        }
    }
    fun getSexStr(): String {
        return when (sex) {
            1 -> {
                "男"
            }
            2 -> {
                "女"
            }
            else -> {
                "未知"
            }
        }
    }
    fun getEducationStr(): String {
        // Codes outside 1 to 6, including 0, fall through to the catch-all label.
        return when (education) {
            1 -> {
                "大专"
            }
            2 -> {
                "本科"
            }
            3 -> {
                "研究生"
            }
            4 -> {
                "博士"
            }
            5 -> {
                "高中"
            }
            6 -> {
                "中专"
            }
            else -> {
                "其他"
            }
        }
    }

    /**
     * The isNullOrEmpty check smart-casts career to non-null, so the else branch needs no
     * assertion.
     */
    fun getJobStrFix(): String = if (career.isNullOrEmpty()) "未知" else career

    fun getCityNameShow(): String {
        return when {
            // TextUtils.isEmpty is true for null but gives no smart cast, so the else branch
            // asserts with !!, which cannot throw after this check.
            TextUtils.isEmpty(cityName) -> {
                "保密"
            }
            else -> {
                cityName!!
            }
        }
    }

    fun getShowIdFix(): String {
        // A null showId is printed as the text "null", giving "ID: null".
        return "ID: $showId"
    }

    fun getHeightStr(): String {
        return "${height}厘米"
    }
    fun getRelationshipStatusStr(): String {
        // Unlike education, code 0 here has its own label, and only codes above 6 or below 0 reach
        // the catch-all.
        return when (relationshipStatus) {
            0 -> {
                "保密"
            }
            1 -> {
                "单身"
            }
            2 -> {
                "恋爱中"
            }
            3 -> {
                "离异"
            }
            4 -> {
                "丧偶"
            }
            5 -> {
                "已婚"
            }
            6 -> {
                "分居"
            }
            else -> {
                "其他"
            }
        }
    }

    fun getMobileNo(): String {

        return phone
    }


}
