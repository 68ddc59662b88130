package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.IMStore;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for TUIKit's MessageInfoUtil (TUIKit is a customised copy that was never published):
 * builds the text and custom (JSON) messages the app sends.
 */
public class MessageInfoUtil {
    private MessageInfoUtil() {
    }

    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(IMStore.newTextMessage(text));
    }

    public static MessageInfo buildCustomMessage(String data) {
        return new MessageInfo(IMStore.newCustomMessage(
                data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8)));
    }
}
