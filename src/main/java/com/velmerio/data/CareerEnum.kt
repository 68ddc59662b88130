/*
 * Maps a career label to its integer enum value for lookup.
 */
package com.velmerio.data

data class CareerEnum(
    val career: String,
    val enumValue: Int
)
