/*
 * Immutable holder of three device identifier strings and an integer os value, which default to
 * empty strings and zero.
 */
package com.velmerio.data

data class JYDeviceInfo constructor(
    val imei: String = "",
    val muid: String = "",
    val oaid: String = "",
    val os: Int = 0,
)
