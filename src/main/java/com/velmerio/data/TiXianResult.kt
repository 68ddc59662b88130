/*
 * Outcome of a withdrawal request: a message text and a status code.
 */
package com.velmerio.data

data class TiXianResult(
    val message:String,
    val status:Int
) {
}
