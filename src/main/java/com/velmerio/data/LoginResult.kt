/*
 * Groups a login state code with a token and a uid string.
 */
package com.velmerio.data

data class LoginResult(val state:Int,
 val token:String,
 val uid:String)
