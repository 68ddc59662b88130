package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Stand-in for TUIKit's ChatLayoutUI (TUIKit is a customised copy that was never published; its
 * messages go through the IM service): a vertical chat view built in code, title bar on top, the
 * message list of the current conversation, the input bar at the bottom. Messages sent here are
 * kept in IMStore under the conversation of the ChatInfo set.
 */
public class ChatLayoutUI extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    public ChatLayoutUI(Context context) {
        this(context, null);
    }

    public ChatLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** Shows this conversation: its name in the title bar, its messages in the list (read). */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo == null ? "" : chatInfo.getChatName());
        if (chatInfo != null) {
            IMStore.markRead(chatInfo.getId());
        }
        IMStore.notifyChanged();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** Sends the message to the current conversation (nothing happens before setChatInfo). */
    public void sendMessage(MessageInfo msg, boolean retry) {
        if (chatInfo == null || msg == null) {
            return;
        }
        IMStore.send(chatInfo.getId(), chatInfo.getChatName(),
                chatInfo.getType() == V2TIMConversation.V2TIM_GROUP, msg.getTimMessage());
    }
}
