/*
 * One stored phrase entry with its owner uid and timestamp strings.
 */
package com.velmerio.data

data class PhraseItem(
    val gmtCreated: String,
    val gmtModified: String,
    val id: Int,
    val phrases: String,
    val uid: Int
)
