/*
 * Immutable pair of a message string and an integer status, both required because neither has a
 * default.
 */
package com.velmerio.data

data class OrderResult constructor(
    val message:String,
    val status:Int
)
