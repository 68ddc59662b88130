package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stand-in for TUIKit's MessageInfo (TUIKit is a customised copy that was never published): a
 * message as the chat views handle it, wrapping the IM SDK stand-in's V2TIMMessage.
 */
public class MessageInfo {
    private final V2TIMMessage timMessage;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    /** The sender's user id (null before the message is sent). */
    public String getFromUser() {
        return timMessage.getSender();
    }

    @Override
    public String toString() {
        return "MessageInfo{" + timMessage + "}";
    }
}
