/*
 * Minimal user data for greetings: id, nickname and an optional head image.
 */
package com.velmerio.data

data class HelloUser(
    val uid: String,
    val nickname: String,
    val headImg: String?,
)
