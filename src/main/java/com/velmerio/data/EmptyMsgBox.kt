/*
 * Wraps a response code and message; only code 2000 counts as success.
 */
package com.velmerio.data

data class EmptyMsgBox(val code: Int, val message: String) {
    val isSuccess: Boolean get() = code == 2000
}
