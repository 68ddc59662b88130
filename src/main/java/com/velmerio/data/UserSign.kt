package com.velmerio.data

/**
 * im user sign
 */
data class UserSign(
    val imUserSig: String,
    val sdkAppId: Int
)
