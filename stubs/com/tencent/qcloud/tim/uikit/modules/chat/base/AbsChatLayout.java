package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.IMStore;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for TUIKit's AbsChatLayout (TUIKit is a customised copy that was never published; its
 * messages go through the IM service). The customisation added sentMsgWithoutUI: send a custom
 * message to a user without a chat on screen. The stand-in writes the message object as JSON
 * with Gson (as the app reads it) and keeps it in IMStore under that user's conversation.
 */
public class AbsChatLayout extends ChatLayoutUI {

    public AbsChatLayout(Context context) {
        super(context);
    }

    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sends {@code customMessage} (a String is sent as it is, any other object as JSON) to
     * {@code toUserId} as a custom message.
     */
    public static void sentMsgWithoutUI(Object customMessage, String toUserId) {
        String json = customMessage instanceof String ? (String) customMessage : new Gson().toJson(customMessage);
        IMStore.send(toUserId, null, false, IMStore.newCustomMessage(json.getBytes(StandardCharsets.UTF_8)));
    }
}
