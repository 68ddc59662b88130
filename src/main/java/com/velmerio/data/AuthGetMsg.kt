/*
 * Holds a mobile number and an SMS id; activityId may be null.
 */
package com.velmerio.data

data class AuthGetMsg(val activityId : String?, val mobile : String, val smsId : String)
