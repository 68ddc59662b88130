/*
 * Carries a single status string, with the equality and copy that a data class gives.
 */
package com.velmerio.data

data class NetMsg(val status:String)
