/*
 * Wraps a single random nickname returned as a result.
 */
package com.velmerio.data

data class RandomNickResult(val randomNickname: String)
