/*
 * Holds one greeting phrase as a single string value.
 */
package com.velmerio.data

data class HelloText(val phrase: String)
