/*
 * Greeting status for one user: a chat flag and an optional chat time.
 */
package com.velmerio.data

data class HelloMsg(
    val chated: Int,
    val chatedTime: String?,
    val uid: String,
)
