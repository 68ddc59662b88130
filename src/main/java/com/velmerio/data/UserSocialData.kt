/*
 * Holds four social count values as strings, named fenCount, followCount, friendCount and
 * visitCount.
 */
package com.velmerio.data

data class UserSocialData(
    val fenCount: String,
    val followCount: String,
    val friendCount: String,
    val visitCount: String
)
