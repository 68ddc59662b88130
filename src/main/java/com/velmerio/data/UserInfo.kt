/*
 * Holds one user's profile as an immutable data class, which gives value equality, copy and
 * destructuring over all its fields.
 */
package com.velmerio.data

/**
 * No field is nullable, and times and dates are kept as raw strings, so any parsing or formatting
 * has to happen outside this class.
 */
data class UserInfo(
    val birthday: String,
    val gmtCreated: String,
    val gmtModified: String,
    val headImg: String,
    val loginTime: String,
    val nickname: String,
    val offlineTime: String,
    val sign: String,
    val canOrder: Int,
    val career: Int,
    val cityCode: Int,
    val guildId: Int,
    val id: Int,
    val identityAuthStatus: Int,
    val onlineStatus: Int,
    val realAuthStatus: Int,
    val role: Int,
    val sex: Int,
    val showId: Int,
    val uid: Int,
    val userLabel: Int
)
