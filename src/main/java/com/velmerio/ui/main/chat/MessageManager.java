/*
 * Sends gift notices into the current chat. sentGiftMsg formats an HTML line from the session
 * user's nickname, the gift name and the receiver, and wraps it with the gift id in a
 * JYCustomMessage. That message is serialized to JSON with Gson and built into a custom
 * MessageInfo for the session's chat layout. INSTANCE is the shared single instance, and
 * dealControlMsg only logs incoming messages.
 */
package com.velmerio.ui.main.chat;

import android.util.Log;

import app.session.UserSession;
import com.google.gson.Gson;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public final class MessageManager {

    public static final String TAG = "ControlMessageManager";
    public static final MessageManager INSTANCE = new MessageManager();

    // Arguments: sender nickname, gift name, receiver name
    public static final String GIFT_FMT =
        "<font color=\"#BC51F7\"><b>%s</b></font> 赠送了一个 <font color=\"#12B653\"><b>%s</b></font> 给 %s";

    private MessageManager() {
    }

    public final void sentGiftMsg(int id, String giftName, String friendName) {
        String format = String.format(
            GIFT_FMT,
            UserSession.userDetail.getNickname(),
            giftName,
            friendName
        );
        JYCustomMessage msg = JYCustomMessage.Companion.newGiftMsg(id, giftName, format);
        String json = new Gson().toJson(msg);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(json);
        Log.i(TAG, "sentGiftMsg ");
        ChatLayoutUI chatLayout = UserSession.chatLayout;
        // With no chat layout in the session, the message is built and logged but never sent.
        if (chatLayout != null) {
            chatLayout.sendMessage(info, false);
        }
    }

    public final void dealControlMsg(JYCustomMessage msg) {
        Log.i(TAG, "get msg " + msg);
    }

    public final String getGIFT_FMT() {
        return GIFT_FMT;
    }
}
