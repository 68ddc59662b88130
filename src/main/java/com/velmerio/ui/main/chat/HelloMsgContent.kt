/*
 * Greeting payload with sender and receiver uids, sender name and optional text.
 */
package com.velmerio.ui.main.chat

data class HelloMsgContent(
    val fromUid: String,
    val fromName: String,
    val toUid: String,
    val text: String?,
) {

}
