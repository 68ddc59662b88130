/*
 * Renders custom chat messages inside a message view group. The static onDraw reads msgType and
 * routes the message to a handler on the shared INSTANCE. The greeting and gift handlers inflate
 * the same gift item layout, attach it and fill its text from ctData: the greeting parses ctData
 * as JSON, while the gift renders it as HTML. Type 1 is passed to MessageManager, and any
 * unmatched type gets a plain text fallback layout.
 */
package com.velmerio.ui.main.chat;

import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.session.UserSession;
import com.google.gson.Gson;

import com.velmerio.App;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import java.util.Objects;

/**
 * 开发者可以在此类中自定义消息的展示界面和收到自定义消息的处理等
 */
public final class CustomHelloTIMUIController
{
    public static final CustomHelloTIMUIController INSTANCE = new CustomHelloTIMUIController();

    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    private CustomHelloTIMUIController() {
    }

    /**
     * 根据自定义消息的类型分发到对应的处理方法，未识别的类型按默认方式展示。
     *
     * @param parent 自定义的消息展示在这个 viewGroup 里，这个 viewGroup 会被加在消息的内容布局中。
     * @param data   包含您自定义消息的 bean
     */
    public static void onDraw(ICustomMessageViewGroup parent, JYCustomMessage data) {
        // data must not be null, since msgType is read before any branch runs.
        switch (data.msgType) {
            case 1:
                MessageManager.INSTANCE.dealControlMsg(data);
                break;
            case 2:
                CustomHelloTIMUIController.INSTANCE.dealSystemMsg(parent, data);
                break;
            case 3:
                CustomHelloTIMUIController.INSTANCE.dealXuniUserMsg(parent, data);
                break;
            case 4:
                CustomHelloTIMUIController.INSTANCE.dealGiftMsg(parent, data);
                break;
            case 5:
                CustomHelloTIMUIController.INSTANCE.dealHelloMsg(parent, data);
                break;
            default:
                CustomHelloTIMUIController.INSTANCE.dealExampleMsg(parent, data);
        }
    }

    /**
     * 打招呼消息
     */
    private void dealHelloMsg(ICustomMessageViewGroup viewGroup, JYCustomMessage message) {
        // Inflated with no parent and attachToRoot false, then attached through
        // addMessageContentView, so the group decides where the content goes.
        View rootView = LayoutInflater.from(App.appContext).inflate(R.layout.view_chat_item_gift, null, false);
        viewGroup.addMessageContentView(rootView);
        TextView content = (TextView) rootView.findViewById(R.id.gift_show);
        // ctData is parsed as JSON into HelloMsgContent, and a null text falls back to a fixed
        // greeting.
        HelloMsgContent helloMsgContent = new Gson().fromJson(message.msgContent.ctData, HelloMsgContent.class);
        String msgText = helloMsgContent.getText();
        if (null == msgText)
            msgText = "你好呀，可以聊聊吗?";
        // A greeting whose fromUid equals the current user's id is drawn in white, and any other
        // in a fixed darker color. Objects.equals counts two null ids as equal.
        if (!Objects.equals(helloMsgContent.getFromUid(), UserSession.getUserId())) {
            content.setTextColor(Color.parseColor("#333333"));
        } else {
            content.setTextColor(Color.WHITE);
        }
        content.setText(msgText);
        content.setGravity(Gravity.CENTER);
    }

    /**
     * 礼物消息
     */
    private void dealGiftMsg(ICustomMessageViewGroup viewGroup, JYCustomMessage message) {
        View rootView = LayoutInflater.from(App.appContext).inflate(R.layout.view_chat_item_gift, null, false);
        viewGroup.addMessageContentView(rootView);
        TextView content = (TextView) rootView.findViewById(R.id.gift_show);
        // ctData is read as HTML markup, so its tags are rendered as formatting rather than shown
        // as text.
        content.setText(Html.fromHtml(message.msgContent.ctData));
        content.setGravity(Gravity.CENTER);
    }

    /**
     * 处理系统通知类消息
     */
    private void dealSystemMsg(ICustomMessageViewGroup viewGroup, JYCustomMessage message) {
    }

    /**
     * 处理虚拟用户消息
     */
    private void dealXuniUserMsg(ICustomMessageViewGroup viewGroup, JYCustomMessage message) {
    }

    /**
     * 未识别类型的消息：显示消息内容，消息为空时显示不支持的提示
     */
    private void dealExampleMsg(ICustomMessageViewGroup viewGroup, JYCustomMessage message) {
        View rootView = LayoutInflater.from(App.appContext).inflate(R.layout.test_custom_message_layout1, null, false);
        viewGroup.addMessageContentView(rootView);
        TextView systemMsg = (TextView) rootView.findViewById(R.id.test_custom_message_tv);
        String text = App.appContext.getString(R.string.no_support_msg);
        // Shows the no_support_msg string when the message or its content data is null or empty;
        // otherwise ctData is shown as is.
        if (message == null || message.msgContent.ctData == null || message.msgContent.ctData.isEmpty()) {
            systemMsg.setText(text);
        } else {
            systemMsg.setText(message.msgContent.ctData);
        }
        // Being clickable with a listener that does nothing, the view takes taps itself.
        rootView.setClickable(true);
        rootView.setOnClickListener((view) -> {
        });
    }

}
