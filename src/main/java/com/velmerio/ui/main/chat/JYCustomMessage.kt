/*
 * Models a custom chat message whose payload is a MessageContent pair of a numeric ctType and a
 * string ctData, and builds or reads such messages. The companion factories stamp the current time
 * and, for hello messages, serialize a nested object to JSON with Gson. The instance methods check
 * the msgType/ctType pair, parse ctData back with Gson, or choose a list preview text by msgType.
 */
package com.velmerio.ui.main.chat

import com.google.gson.Gson

data class JYCustomMessage(
    @JvmField val msgType: Int,
    @JvmField val msgContent: MessageContent,
    val msgTimestamp: Long,
    val msgId: Int = 0,
    val receiveTag: ArrayList<String>? = null,
    @JvmField val version: Int = 1,
) {

    companion object {
        fun newGiftMsg(
            giftId: Int,
            giftName: String,
            showText: String,
        ): JYCustomMessage {
            val msgContent = MessageContent(
                ctType = 1,
                ctData = showText,
            )
            return JYCustomMessage(
                msgType = 4,
                msgContent = msgContent,
                msgTimestamp = System.currentTimeMillis(),
                msgId = 0,
            )
        }

        fun newHelloMsg(
            fromUid: String,
            fromName: String,
            toUid: String,
            text: String,
        ): JYCustomMessage {
            // The hello body is stored as a JSON string in ctData, so readers must parse it with
            // the same class, as getShowTextInMsgList does for type 5.
            val element = Gson()
                .toJson(HelloMsgContent(fromUid, fromName, toUid, text = text))

            val msgContent = MessageContent(
                ctType = 7,
                ctData = element,
            )
            return JYCustomMessage(
                msgType = 5,
                msgContent = msgContent,
                msgTimestamp = System.currentTimeMillis(),
            )
        }
    }

    fun isIntimacyUpdateMsg(): Boolean {
        // Both the outer msgType and the inner ctType must match; a message with msgType 6 and any
        // other ctType returns false.
        return msgType == 6 && msgContent.ctType == 7
    }

    fun getIntimacyUpdateMsgBody(): IntimacyUpdateContent? {
        if (!isIntimacyUpdateMsg()) {
            return null
        }
        val element = Gson().fromJson(msgContent.ctData, IntimacyUpdateContent::class.java)
        return element
    }

    /**
     * Any msgType outside 1..5, such as 0 or 6, yields null, so callers need their own fallback
     * text.
     */
    fun getShowTextInMsgList(): String? {
        return when (msgType) {
            in 1..3 -> {
                "[自定义消息]"
            }
            4 -> {
                "[礼物]"
            }
            5 -> {
                val content = Gson()
                    .fromJson(msgContent.ctData, HelloMsgContent::class.java)
                content.text ?: "你好呀，可以聊聊吗?"
            }
            else -> {
                null
            }
        }
    }
}
