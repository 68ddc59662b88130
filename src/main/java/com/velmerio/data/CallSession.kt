/*
 * Wraps the single session identifier of a call as a value type.
 */
package com.velmerio.data

data class CallSession(
    val sessionId: String
)
