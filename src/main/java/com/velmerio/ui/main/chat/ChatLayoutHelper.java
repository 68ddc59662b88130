/*
 * Applies a fixed look to a chat screen's message list, enables audio and video calls on its input
 * bar, and installs a drawer for custom messages. The drawer reads each custom element's bytes as
 * JSON into JYCustomMessage. Version 1 payloads go to CustomHelloTIMUIController, and anything
 * else is only logged.
 */
package com.velmerio.ui.main.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatLayoutHelper {
    private static final String TAG = ChatLayoutHelper.class.getSimpleName();
    private Context mContext;

    public ChatLayoutHelper(Context context){
        mContext = context;
    }

    public void customizeChatLayout(ChatLayout chatLayout){
        MessageLayout messageLayout = chatLayout.getMessageLayout();
        messageLayout.setBackground(new ColorDrawable(0xfff7e9ff));
        messageLayout.setAvatarRadius(10);
        messageLayout.setAvatarSize(new int[]{50, 50});
        messageLayout.setChatContextFontSize(16);
        messageLayout.setRightChatContentFontColor(Color.WHITE);
        messageLayout.setLeftChatContentFontColor(0xff333333);
        messageLayout.setChatTimeFontSize(12);//时间的字体大小
        messageLayout.setChatTimeFontColor(0xff999999);//时间的字体颜色
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());
        final InputLayout inputLayout = chatLayout.getInputLayout();
        inputLayout.enableAudioCall();
        inputLayout.enableVideoCall();
    }


    public class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
            Log.i("haha", "CustomMessageDraw onDraw");
            // Non-custom elements are left untouched and the method returns early.
            if (info.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                Log.i("haha", " V2TIM_ELEM_TYPE_CUSTOM");
                return;
            }
            V2TIMCustomElem customElem = info.getTimMessage().getCustomElem();
            JYCustomMessage customMessageData = null;
            try {
                Log.i("haha", "msg data = " + new String(customElem.getData()));
                // The bytes are decoded with the platform default charset, which is UTF-8 on
                // Android. Malformed JSON throws and is caught below, while empty data makes Gson
                // return null.
                customMessageData = new Gson().fromJson(new String(customElem.getData()), JYCustomMessage.class);
                Log.i("haha", "msg parse result  = " + customMessageData);
            } catch (Exception e) {
                Log.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }

            if (customMessageData == null) {
                Log.e(TAG, "No Custom Data: " + new String(customElem.getData()));
            } else {
                // 按 version 分发
                switch (customMessageData.version) {
                    // Only version 1 has a renderer, and the parsed message is passed whole to the
                    // controller.
                    case 1:
                        CustomHelloTIMUIController.onDraw(parent,customMessageData);
                        break;
                    // Unknown versions add nothing to parent and are only logged.
                    default:
                        Log.w(TAG, "unsupported version: " + customMessageData);
                        break;
                }
            }
        }
    }
}
