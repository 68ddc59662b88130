/*
 * Holds user profile fields for an update; each is nullable and defaults to null.
 */
package com.velmerio.data

/**
 * Named arguments let a caller set any subset, e.g. UpdateUserInfoParam(nickname = "x"), leaving
 * the others null.
 */
data class UpdateUserInfoParam (
    val birthday: String? = null,
    val career: Int? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val education: Int? = null,
    val headImg: String? = null,
    val height: Int? = null,
    val nickname: String? = null,
    val phone: String? = null,
    val realAuthStatus: Int? = null,
    val relationshipStatus: Int? = null,
    val sign: String? = null,
    val uid: Int? = null
)
