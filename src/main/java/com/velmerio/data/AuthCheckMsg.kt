/*
 * Holds a single pass-token string, tmpPassToken, and no other data.
 */
package com.velmerio.data

data class AuthCheckMsg (val tmpPassToken : String)
