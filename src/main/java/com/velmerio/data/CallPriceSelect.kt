/*
 * Holds the selectable audio and video call prices as integer lists.
 */
package com.velmerio.data

data class CallPriceSelect(
    val audioPrice: List<Int>,
    val videoPrice: List<Int>
)
