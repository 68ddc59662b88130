package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMMessage, which can't run here (native library,
 * messaging service): one text or custom message. Messages are made by IMStore.newTextMessage /
 * newCustomMessage (TUIKit's MessageInfoUtil uses them); sender, conversation, id and time are
 * filled in when IMStore stores the message.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    String msgID;
    String sender;
    String userID;
    long timestamp;
    boolean self;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.elemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public int getElemType() {
        return elemType;
    }

    /** The text element, or null for a custom message. */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** The custom element, or null for a text message. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getMsgID() {
        return msgID;
    }

    /** The sender's user id (null until stored). */
    public String getSender() {
        return sender;
    }

    /** The peer of the one-to-one conversation the message belongs to (null until stored). */
    public String getUserID() {
        return userID;
    }

    /** Seconds since the epoch, set when stored. */
    public long getTimestamp() {
        return timestamp;
    }

    /** True for a message the logged-in user sent. */
    public boolean isSelf() {
        return self;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{id=" + msgID + ", from=" + sender + ", conversation=" + userID
                + (textElem != null ? ", text=" + textElem.getText()
                : ", custom=" + new String(customElem.getData(), java.nio.charset.StandardCharsets.UTF_8)) + "}";
    }
}
